/*
 * Drives the commission endpoints as signed-in users. A business flow record goes through save,
 * get, update, query and delete, and state changes move only from oldDataState. Commission lists
 * are queried by state, by the user's own member and by id. autoSend dispatches the waiting flows,
 * and a statistics query with exportFlag writes a workbook that is read back cell by cell.
 */
package cn.com.qj.bff.controller.sh;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.JobTest;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class ShsettlOplistConTest extends JobTest {

    private static final String S = "/web/sh/shsettlOplist/";

    @Test
    void businessFlowIsSavedReadChangedListedAndDeleted() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The amount goes in as the text "12.5" and reads back below as the JSON number 12.5.
        Integer id = read(call(me, S + "saveShsettlOplist.json", "shsettlOplistOp", "C0001", "shsettlOplistOpamt", "12.5",
                "memberBcode", "1000001"), "$.dataObj");
        call(me, S + "getShsettlOplist.json", "shsettlOplistId", id.toString())
                .andExpect(jsonPath("$.tenantCode").value("T100"))
                .andExpect(jsonPath("$.shsettlOplistOpamt").value(12.5));
        call(me, S + "updateShsettlOplist.json", "shsettlOplistId", id.toString(), "memberBname", "张三")
                .andExpect(jsonPath("$.success").value(true));
        // Two flows now carry 张三; the listing keeps load order, so C0004 from the loaded data
        // precedes the new C0001.
        call(me, S + "queryShsettlOplistPage.json", "memberBname", "张三")
                .andExpect(jsonPath("$.list[*].shsettlOplistOp").value(Matchers.contains("C0004", "C0001")));
        call(me, S + "deleteShsettlOplist.json", "shsettlOplistId", id.toString()).andExpect(jsonPath("$.success").value(true));
        // A deleted record and a request with no id both read back as an empty body.
        call(me, S + "getShsettlOplist.json", "shsettlOplistId", id.toString()).andExpect(content().string(""));
        call(me, S + "getShsettlOplist.json").andExpect(content().string(""));
        call(me, S + "deleteShsettlOplist.json").andExpect(jsonPath("$.msg").value("null"));
    }

    @Test
    void updateShsettlOplistStateMovesOnlyFromOldDataState() throws Exception {
        MockHttpSession me = signIn("u1001");
        // Flow 2 holds 1, so a move that expects 0 is refused and leaves it unchanged, while the
        // one expecting 1 succeeds.
        call(me, S + "updateShsettlOplistState.json", "shsettlOplistId", "2", "dataState", "2", "oldDataState", "0")
                .andExpect(jsonPath("$.success").value(false));
        call(me, S + "updateShsettlOplistState.json", "shsettlOplistId", "2", "dataState", "2", "oldDataState", "1")
                .andExpect(jsonPath("$.success").value(true));
        call(me, S + "getShsettlOplist.json", "shsettlOplistId", "2").andExpect(jsonPath("$.dataState").value(2));
    }

    @Test
    void queryShsettlListPageDefaultsToStatesMinus1And0() throws Exception {
        MockHttpSession me = signIn("u1001");
        // Without dataState the page holds lists 1, 2 and 4, those at -1 or 0; asking for state 1
        // gives only list 3.
        call(me, S + "queryShsettlListPage.json").andExpect(jsonPath("$.list[*].shsettlListId").value(Matchers.contains(1, 2, 4)));
        call(me, S + "queryShsettlListPage.json", "dataState", "1").andExpect(jsonPath("$.list[*].shsettlListId").value(Matchers.contains(3)));
    }

    @Test
    void myQueryShsettlListPageAnswersTheMembersCommissions() throws Exception {
        // u2001 sees one list, that of its own member 2000001.
        call(signIn("u2001"), S + "myQueryShsettlListPage.json")
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].memberBcode").value("2000001"));
    }

    @Test
    void getShsettlListById() throws Exception {
        MockHttpSession me = signIn("u1001");
        call(me, S + "getShsettlList.json", "shsettlListId", "2").andExpect(jsonPath("$.shsettlListAmt").value(8.8));
        call(me, S + "getShsettlList.json", "shsettlListId", "4").andExpect(jsonPath("$.shShsettlListStatistics.shsettlOplistOpamt").value(300.5));
        call(me, S + "getShsettlList.json").andExpect(content().string(""));
    }

    @Test
    void autoSendDispatchesTheWaitingFlows() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The first call moves the one flow at state 0 to 1 and answers that count; the second
        // finds none waiting and answers 0.
        call(me, S + "autoSend.json").andExpect(jsonPath("$.dataObj").value(1));
        call(me, S + "getShsettlOplist.json", "shsettlOplistId", "1").andExpect(jsonPath("$.dataState").value(1));
        call(me, S + "autoSend.json").andExpect(jsonPath("$.dataObj").value(0));
    }

    @Test
    void queryShsettlListPageStatisticsExportsTheWorkbook() throws Exception {
        // With exportFlag true the page is still returned, listing lists 1 and 2, and the
        // workbook's file name ends in the signed-in user's code.
        call(signIn("u1001"), S + "queryShsettlListPageStatistics.json", "exportFlag", "true")
                .andExpect(jsonPath("$.list[*].shsettlListId").value(Matchers.contains(1, 2)));
        List<List<String>> rows = exported("commission_u1001.xlsx");
        assertThat(rows.get(0)).containsExactly("订单号", "佣金类型", "订单金额", "会员名称", "分佣金额", "获取时间");
        // One header row plus one row for each of the two listed commissions.
        assertThat(rows).hasSize(3);
        // Amounts compare as formatted text, such as 199.0 and 19.9, not as numbers.
        assertThat(rows.get(1)).containsExactly("C0004", "商品佣金", "199.0", "张三", "19.9", "2026-11-02 09:30:00");
        assertThat(rows.get(2).get(1)).isEqualTo("佣金退款");
    }
}
