/*
 * Supplies subclasses with app and client-environment codes from configuration, plus a shared path
 * that turns a platform call's answer into an .xlsx file. exportComExcel sends the serialized
 * parameters through the injected router and hands the raw JSON to the subclass's makeExcelData.
 * It then lays the returned rows under a header row and writes the workbook to disk. Both code
 * getters ignore the request and return the configured value.
 */
package cn.com.qj.bff.springmvc;

import com.yqbsoft.laser.service.esb.router.ApiRouter;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * The base of the controllers that also need the app, the client environment and the Excel export.
 */
public abstract class SpringmvnNewController extends SpringmvcController {

    @Value("${bff.proappCode}")
    private String proappCode;

    @Value("${bff.oauthEnvCode}")
    private String oauthEnvCode;

    @Value("${bff.exportDir}")
    private String exportDir;

    @Autowired
    private ApiRouter router;

    protected String getProappCode(HttpServletRequest request) {
        return proappCode;
    }

    protected String getOauthEnvCode(HttpServletRequest request) {
        return oauthEnvCode;
    }

    /**
     * When infoMap holds a headMap (showName, dataName of each column): the platform's answer to apiRouter with
     * param, made into rows by makeExcelData, written as fileName_userCode.xlsx into bff.exportDir.
     */
    @SuppressWarnings("unchecked")
    protected void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap,
                                  String apiRouter, String excelTemplate) throws IOException {
        List<Map<String, Object>> headMap = (List<Map<String, Object>>) infoMap.get("headMap");
        // Without headMap, neither the router nor makeExcelData is called and no file is written.
        if (null == headMap) {
            return;
        }
        String json = router.invoke(apiRouter, JsonUtil.buildNormalBinder().toJson(param));
        List<Map<String, Object>> data = makeExcelData(json, apiRouter, excelTemplate);
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet(String.valueOf(infoMap.get("fileName")));
            // Row 0 holds the headers, so data row r goes to sheet row r + 1, and headMap's order
            // sets the column order for both.
            Row head = sheet.createRow(0);
            for (int i = 0; i < headMap.size(); i++) {
                head.createCell(i).setCellValue(String.valueOf(headMap.get(i).get("showName")));
            }
            for (int r = 0; null != data && r < data.size(); r++) {
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < headMap.size(); i++) {
                    // A row that lacks the column's dataName key, or holds null there, yields an
                    // empty cell.
                    row.createCell(i).setCellValue(Objects.toString(data.get(r).get(headMap.get(i).get("dataName")), ""));
                }
            }
            // For fileName orders and userCode u1 this is exportDir/orders_u1.xlsx, so a repeat
            // export replaces it because newOutputStream truncates an existing file.
            Path file = Paths.get(exportDir, infoMap.get("fileName") + "_" + infoMap.get("userCode") + ".xlsx");
            // Creates exportDir and any missing parents, so the first export works on a fresh
            // path.
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                workbook.write(out);
            }
        }
    }

    /**
     * Each returned map is one row keyed by dataName, and a null list leaves only the header row.
     */
    protected abstract List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate);
}
