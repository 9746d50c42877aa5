package cn.com.qj.bff.controller.cp;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.JobTest;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * Relies on the bundled data. u1001 is member 1000001 of tenant T100, with account FA1000001101
 * holding 500 and pending withdrawals of 100 and 50.
 */
class WithdrawConTest extends JobTest {

    private static final String W = "/web/cp/withdraw/";

    @Test
    void queryWithdrawPageAnswersTheTenantsWithdrawals() throws Exception {
        // All 5 rows belong to T100. The third row carries both an auditor (memo) and an audit
        // note (instructions).
        call(signIn("u1001"), W + "queryWithdrawPage.json")
                .andExpect(jsonPath("$.total").value(5))
                .andExpect(jsonPath("$.list[*].tenantCode", Matchers.everyItem(Matchers.is("T100"))))
                .andExpect(jsonPath("$.list[2].memo").value("运营"))
                .andExpect(jsonPath("$.list[2].instructions").value("同意"));
    }

    @Test
    void saveWithdrawSavesTheMembersWithdrawal() throws Exception {
        MockHttpSession me = signIn("u1001");
        // A successful save answers the new withdrawId in dataObj.
        Integer id = read(call(me, W + "saveWithdraw.json", "withdrawMoney", "20"), "$.dataObj");
        call(me, W + "getWithdraw.json", "withdrawId", id.toString())
                .andExpect(jsonPath("$.userCode").value("1000001"))
                .andExpect(jsonPath("$.withdrawCategory").value("1"))
                .andExpect(jsonPath("$.tenantCode").value("T100"))
                .andExpect(jsonPath("$.appmanageIcode").value("qjbff"))
                .andExpect(jsonPath("$.fchannelCode").value("wechatmini"))
                .andExpect(jsonPath("$.faccountId").value("FA1000001101"))
                .andExpect(jsonPath("$.dataState").value(0));
        // This account is not one the member holds.
        call(me, W + "saveWithdraw.json", "withdrawMoney", "20", "faccountId", "FA2000001201").andExpect(jsonPath("$.msg").value("账户不存在"));
        // One cent more than the 500 balance.
        call(me, W + "saveWithdraw.json", "withdrawMoney", "500.01").andExpect(jsonPath("$.msg").value("余额不足"));
        // A negative amount is refused with the literal text "null" as msg.
        call(me, W + "saveWithdraw.json", "withdrawMoney", "-5").andExpect(jsonPath("$.msg").value("null"));
        // A session that never signed in.
        call(new MockHttpSession(), W + "saveWithdraw.json", "withdrawMoney", "20").andExpect(jsonPath("$.msg").value("session is null"));
    }

    @Test
    void saveWithdrawToPteChecksPasswordCardAndBalance() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The baseline that is accepted; each refused case below changes exactly one of these
        // values.
        String[] good = {"withdrawMoney", "500", "withdrawRemark", "提现", "paywd", "654321", "userbankCode", "UB1001"};
        Integer id = read(call(me, W + "saveWithdrawToPte.json", good), "$.dataObj");
        call(me, W + "getWithdraw.json", "withdrawId", id.toString())
                .andExpect(jsonPath("$.dataState").value(1))
                .andExpect(jsonPath("$.userbankNo").value("6222020200001111"))
                .andExpect(jsonPath("$.fchannelBankCode").value("ICBC"))
                .andExpect(jsonPath("$.faccountId").value("FA1000001101"))
                .andExpect(jsonPath("$.withdrawRemark").value("提现"));
        // Each row is parameter name, replacement value and expected msg. A blank password counts
        // as empty.
        String[][] refused = {{"paywd", " ", "密码为空"}, {"paywd", "000000", "支付密码错误"},
                {"userbankCode", "UB2001", "卡号不存在"}, {"withdrawMoney", "500.01", "余额不足"},
                {"withdrawMoney", "-20", "null"}};
        for (String[] wrong : refused) {
            // Cloned so every case starts from good; without the clone, earlier replacements would
            // pile up and mask the later checks.
            String[] params = good.clone();
            // Name and value alternate, so the value sits just after the name.
            params[Arrays.asList(good).indexOf(wrong[0]) + 1] = wrong[1];
            call(me, W + "saveWithdrawToPte.json", params).andExpect(jsonPath("$.msg").value(wrong[2]));
        }
    }

    @Test
    void saveWithdrawByAgDtDrawsOnlyWhatThePendingWithdrawalsLeave() throws Exception {
        MockHttpSession me = signIn("u1001");
        // account 500, pending 100 + 50
        call(me, W + "saveWithdrawByAgDt.json", "withdrawMoney", "350.01")
                .andExpect(jsonPath("$.msg").value("账户可提现余额不足"));
        Integer id = read(call(me, W + "saveWithdrawByAgDt.json", "withdrawMoney", "350"), "$.dataObj");
        call(me, W + "getWithdraw.json", "withdrawId", id.toString())
                .andExpect(jsonPath("$.faccountId").value("FA1000001101"))
                .andExpect(jsonPath("$.withdrawRemark").value("基本账户金额提现"));
        call(me, W + "saveWithdrawByAgDt.json", "withdrawMoney", "0.01")
                .andExpect(jsonPath("$.msg").value("账户可提现余额不足"));
    }

    @Test
    void saveOtherWithdrawSavesForTheNamedMember() throws Exception {
        MockHttpSession operator = signIn("u1001");
        // The operator saves for member 2000001. The remark is set by the endpoint, not the
        // caller.
        Integer id = read(call(operator, W + "saveOtherWithdraw.json", "userCode", "2000001", "withdrawMoney", "10",
                "userbankName", "青岛建材有限公司"), "$.dataObj");
        call(operator, W + "getWithdraw.json", "withdrawId", id.toString())
                .andExpect(jsonPath("$.partnerCode").value("2000001"))
                .andExpect(jsonPath("$.withdrawCategory").value("2"))
                .andExpect(jsonPath("$.withdrawName").value("青岛建材有限公司"))
                .andExpect(jsonPath("$.withdrawRemark").value("运营端竞价保证金提现"));
        // Without userCode the save is refused.
        call(operator, W + "saveOtherWithdraw.json", "withdrawMoney", "10")
                .andExpect(jsonPath("$.msg").value("userinfoCode is null"));
    }

    @Test
    void getPayChannelOffersBankAndTheAccountsTheMemberHolds() throws Exception {
        // Bank always comes first, followed by only the accounts the member holds: a personal
        // member sees balance and points, a company sees corpBalance.
        call(signIn("u1001"), W + "getPayChannel.json")
                .andExpect(jsonPath("$[*].fchannelCode").value(Matchers.contains("bank", "balance", "points")))
                .andExpect(jsonPath("$[1].faccountOuterNo").value("FA1000001101"))
                .andExpect(jsonPath("$[2].faccountAmount").value(80.0));
        call(signIn("u2001"), W + "getPayChannel.json")
                .andExpect(jsonPath("$[*].fchannelCode").value(Matchers.contains("bank", "corpBalance")))
                .andExpect(jsonPath("$[1].faccountAmount").value(1000.0));
    }

    @Test
    void getUpdateAndDeleteWithdrawById() throws Exception {
        MockHttpSession me = signIn("u1001");
        call(me, W + "updateWithdraw.json", "withdrawId", "2", "withdrawRemark", "改")
                .andExpect(jsonPath("$.success").value(true));
        call(me, W + "getWithdraw.json", "withdrawId", "2").andExpect(jsonPath("$.withdrawRemark").value("改"));
        call(me, W + "deleteWithdraw.json", "withdrawId", "2").andExpect(jsonPath("$.success").value(true));
        // A deleted or missing withdrawal answers an empty body, not an error bean. A second
        // delete, and an update without an id, both fail.
        call(me, W + "getWithdraw.json", "withdrawId", "2").andExpect(content().string(""));
        call(me, W + "deleteWithdraw.json", "withdrawId", "2").andExpect(jsonPath("$.success").value(false));
        call(me, W + "updateWithdraw.json", "withdrawRemark", "改").andExpect(jsonPath("$.success").value(false));
        call(me, W + "deleteWithdraw.json").andExpect(jsonPath("$.msg").value("null"));
        call(me, W + "getWithdraw.json").andExpect(content().string(""));
    }

    @Test
    void queryPagesOfTheSignedInMember() throws Exception {
        MockHttpSession company = signIn("u2001");
        // rows=1 limits the page to one row while total still counts both of the company's
        // withdrawals.
        call(company, W + "queryWithdrawPageOnlyMy.json", "page", "1", "rows", "1")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list.length()").value(1));
        call(company, W + "queryWithdrawPageByMem.json", "dataState", "-1")
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].withdrawCode").value("WD0005"));
    }

    @Test
    void updateWithdrawStateMovesOnlyFromOldDataState() throws Exception {
        MockHttpSession auditor = signIn("u2001");
        // The same params are sent twice. The second call fails because the state is already 3, no
        // longer oldDataState 0.
        String[] params = {"withdrawId", "1", "dataState", "3", "oldDataState", "0", "memo", "同意"};
        call(auditor, W + "updateWithdrawState.json", params).andExpect(jsonPath("$.dataObj").value("操作成功,转账执行中"));
        call(auditor, W + "getWithdraw.json", "withdrawId", "1")
                .andExpect(jsonPath("$.dataState").value(3))
                .andExpect(jsonPath("$.memo").value("李四"))
                .andExpect(jsonPath("$.userCode").value("1000001"))
                .andExpect(jsonPath("$.instructions").value("同意"));
        call(auditor, W + "updateWithdrawState.json", params).andExpect(jsonPath("$.msg").value("操作失败"));
    }

    @Test
    void getWithdrawPageByCodeSumsThePendingWithdrawals() throws Exception {
        // 150 = pending 100 + 50, the same withdrawals that limit saveWithdrawByAgDt.
        call(signIn("u1001"), W + "getWithdrawPageByCode.json").andExpect(jsonPath("$.withdrawMoney").value(150.0));
    }

    @Test
    void queryWithdrawPageStatisticsExportsTheWorkbook() throws Exception {
        MockHttpSession me = signIn("u1001");
        // A leftover file is deleted first so that doesNotExist proves the call without exportFlag
        // wrote nothing. The file name ends in the signed-in user.
        File file = new File("target/test-export/Withdrawal_u1001.xlsx");
        file.delete();
        call(me, W + "queryWithdrawPageStatistics.json", "userCode", "1000001").andExpect(jsonPath("$.total").value(3));
        assertThat(file).doesNotExist();
        call(me, W + "queryWithdrawPageStatistics.json", "userCode", "1000001", "exportFlag", "true")
                .andExpect(jsonPath("$.total").value(3));
        List<List<String>> rows = exported(file.getName());
        assertThat(rows.get(0)).containsExactly("提现对方名称", "提现金额", "审核人", "状态", "创建时间", "申请时间", "审核说明");
        // Header plus the 3 rows counted in total.
        assertThat(rows).hasSize(4);
        assertThat(rows.get(1).get(3)).isEqualTo("待审核");
        assertThat(rows.get(3)).containsExactly("张三", "200.0", "运营", "审核通过", "2026-10-20 11:00:00", "2026-10-21 15:00:00", "同意");
    }
}
