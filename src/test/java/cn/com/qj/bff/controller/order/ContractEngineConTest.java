/*
 * Drives the order engine endpoints and checks each order's stored dataState afterwards. It covers
 * single moves that carry the signed-in user, shipping one order or a batch under a package, batch
 * moves where either all orders move or none do, moves of every order at a state, and a move that
 * also sets goodsClass.
 */
package cn.com.qj.bff.controller.order;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.JobTest;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.service.BaseService;
import cn.com.qj.bff.service.oc.OcContractService;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

class ContractEngineConTest extends JobTest {

    private static final String E = "/web/oc/contractEngine/";

    @Autowired
    private OcContractService ocContractService;

    /**
     * Reads the state straight from OcContractService for tenant T100, so the assertions see what
     * was stored, not what the endpoint replied.
     */
    private Integer state(String contractBillcode) {
        return ocContractService.getContractByCode(BaseService.args("contractBillcode,tenantCode", contractBillcode, "T100")).getDataState();
    }

    @Test
    void sendContractNextMovesTheOrderOnWithTheUser() throws Exception {
        MockHttpSession me = signIn("u2001");
        // Both paths move the same order C0005 once each, so after the loop it has gained two
        // steps.
        for (String path : new String[] {"sendContractNext.json", "sendContractNextBuiMat.json"}) {
            call(me, E + path, "contractBillcode", "C0005", "goodsClass", "01")
                    .andExpect(jsonPath("$.dataObj.userName").value("李四"))
                    .andExpect(jsonPath("$.dataObj.goodsClass").value("01"));
            call(me, E + path).andExpect(jsonPath("$.success").value(false));
        }
        // Two moves ending at 3 mean C0005 starts at 1 in the loaded data.
        assertThat(state("C0005")).isEqualTo(3);
    }

    @Test
    void sendContractNextBySgShipsOnlyOrdersAtState2() throws Exception {
        MockHttpSession me = signIn("u1001");
        call(me, E + "sendContractNextBySg.json", "contractBillcode", "C0001").andExpect(jsonPath("$.success").value(true));
        assertThat(state("C0001")).isEqualTo(3);
        // C0001, now at 3, gets the same refusal as C0007 and C9999: one message covers every
        // order that cannot be shipped.
        for (String code : new String[] {"C0001", "C0007", "C9999"}) {
            call(me, E + "sendContractNextBySg.json", "contractBillcode", code).andExpect(jsonPath("$.msg").value("订单不存在或订单已发货"));
        }
    }

    @Test
    void sendContractNextBatchBySgShipsWithThePackageAndReturnsTheRest() throws Exception {
        // Only C0001 is shipped. The reply lists the other three entries as sent, in order, so the
        // entry without contractBillcode sits at index 1 with its memo, and the extracted code
        // list skips it.
        call(signIn("u1001"), E + "sendContractNextBatchBySg.json", "contractBillcodeStr",
                "[{\"contractBillcode\":\"C0001\"},{\"contractBillcode\":\"C0003\"},{\"memo\":\"x\"},{\"contractBillcode\":\"C0008\"}]")
                .andExpect(jsonPath("$.dataObj[*].contractBillcode").value(Matchers.contains("C0003", "C0008")))
                .andExpect(jsonPath("$.dataObj[1].memo").value("x"));
        // Found by package, C0001 alone carries PK0001 and has moved to 3, while C0003, returned
        // above, stays at 2.
        List<OcContractReDomain> shipped = ocContractService.queryContractPage(BaseService.args("packageCode,packageId", "PK0001", 1)).getList();
        assertThat(shipped).extracting(OcContractReDomain::getContractBillcode).containsExactly("C0001");
        assertThat(shipped.get(0).getDataState()).isEqualTo(3);
        assertThat(state("C0003")).isEqualTo(2);
    }

    @Test
    void sendBatchContractNextMovesAllOrNone() throws Exception {
        MockHttpSession me = signIn("u1001");
        // A single unknown code rejects the whole batch.
        call(me, E + "sendBatchContractNext.json", "contractBillcodes", "C0002,C9999", "currentDataState", "2")
                .andExpect(jsonPath("$.msg").value("订单号有误"));
        call(me, E + "sendBatchContractNext.json", "contractBillcodes", "C0002,C0004", "currentDataState", "2")
                .andExpect(jsonPath("$.msg").value("订单状态有误"));
        // C0002 is still at 2 after the rejected batch, so no order moved when its partner was
        // refused.
        assertThat(state("C0002")).isEqualTo(2);
        call(me, E + "sendBatchContractNext.json", "contractBillcodes", "C0002,C0003", "currentDataState", "2")
                .andExpect(jsonPath("$.success").value(true));
        assertThat(state("C0002")).isEqualTo(3);
        assertThat(state("C0003")).isEqualTo(3);
    }

    @Test
    void sendDataStateBatchContractNextMovesEveryOrderOfTheTenantAtThatState() throws Exception {
        MockHttpSession me = signIn("u1001");
        call(me, E + "sendDataStateBatchContractNext.json", "currentDataState", "2").andExpect(jsonPath("$.success").value(true));
        assertThat(List.of(state("C0001"), state("C0002"), state("C0003"), state("C0004"))).containsExactly(3, 3, 3, 3);
        // C0007 is read without the tenant filter; its staying at 2 shows the call moved only the
        // tenant's orders.
        assertThat(ocContractService.getContractByCode(BaseService.args("contractBillcode", "C0007")).getDataState()).isEqualTo(2);
        call(me, E + "sendDataStateBatchContractNext.json", "currentDataState", "7").andExpect(jsonPath("$.msg").value("订单状态有误"));
    }

    @Test
    void sendDataStateBatchSetsStateAndGoodsClass() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The same parameters are sent twice, so the second call finds C0002 at 8 instead of
        // oldDataState 2 and is refused.
        String[] params = {"dataState", "8", "oldDataState", "2", "contractBillcodeStr", "C0002", "type", "gc"};
        call(me, E + "sendDataStateBatch.json", params).andExpect(jsonPath("$.success").value(true));
        OcContractReDomain contract = ocContractService.getContractByCode(BaseService.args("contractBillcode", "C0002"));
        assertThat(contract.getDataState()).isEqualTo(8);
        assertThat(contract.getGoodsClass()).isEqualTo("gc");
        // C0001 is also at 2 but is not listed in contractBillcodeStr, so it keeps its state.
        assertThat(state("C0001")).isEqualTo(2);
        call(me, E + "sendDataStateBatch.json", params).andExpect(jsonPath("$.msg").value("订单状态有误"));
    }
}
