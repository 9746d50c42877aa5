/*
 * A test signs in for an HTTP session, posts form parameters with it to controller paths, and
 * checks the JSON reply or an exported workbook. DirtiesContext rebuilds the context after every
 * test method, and with it the ApiRouter, whose constructor reloads its in-memory tables from
 * platform.data, so no test sees another's changes.
 */
package cn.com.qj.bff;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole application behind MockMvc, with the bundled platform data fresh for each test.
 */
@SpringBootTest(properties = {"bff.exportDir=target/test-export", "spring.main.banner-mode=off"})
@AutoConfigureMockMvc
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
public abstract class JobTest {

    @Autowired
    protected MockMvc mockMvc;

    /** signs in at the sign-in stand-in; answers the HTTP session */
    protected MockHttpSession signIn(String userCode) throws Exception {
        MockHttpSession session = new MockHttpSession();
        // All users share this password; the success check stops a failed sign-in here rather than
        // at a later call.
        call(session, "/web/stub/signin.json", "userCode", userCode, "password", "123456")
                .andExpect(jsonPath("$.success").value(true));
        return session;
    }

    /** posts the name, value pairs to path in the session */
    protected ResultActions call(MockHttpSession session, String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(path).session(session);
        // Parameters come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // Each call demands HTTP 200, so a refused operation is checked in the body (success
        // false, msg), not in the status.
        return mockMvc.perform(request).andExpect(status().isOk());
    }

    protected <T> T read(ResultActions result, String path) throws Exception {
        // The cast is unchecked: a JSON whole number comes back as Integer, and a wrong T fails
        // with ClassCastException where the caller assigns it.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    /** the exported workbook's rows, cell by cell as text */
    protected List<List<String>> exported(String fileName) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        // The folder matches bff.exportDir in the properties above; only the first sheet is read.
        try (Workbook workbook = WorkbookFactory.create(new File("target/test-export", fileName))) {
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // Row iteration skips cells never created, so a row with gaps yields fewer entries
                // and later cells shift left.
                row.forEach(cell -> cells.add(new DataFormatter().formatCellValue(cell)));
                rows.add(cells);
            }
        }
        return rows;
    }
}
