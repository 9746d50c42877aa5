/*
 * Drives the refund flow node endpoints as user u1001. One record goes through save, get, update,
 * paged query and delete. The state changes are then checked to move a node only while it still
 * holds the expected oldDataState.
 */
package cn.com.qj.bff.controller.oc;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.JobTest;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class OcRecflowPprocessConTest extends JobTest {

    private static final String R = "/web/oc/ocRecflowPprocess/";

    @Test
    void refundFlowNodeIsSavedReadChangedListedAndDeleted() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The new node's id comes back in dataObj; the get below shows it saved under tenant T100
        // at dataState 0.
        Integer id = read(call(me, R + "saveOcRecflowPprocess.json", "refundCode", "RF0009", "recflowNodeCode", "audit"), "$.dataObj");
        call(me, R + "getOcRecflowPprocess.json", "recflowPprocessId", id.toString())
                .andExpect(jsonPath("$.tenantCode").value("T100"))
                .andExpect(jsonPath("$.dataState").value(0));
        call(me, R + "updateOcRecflowPprocess.json", "recflowPprocessId", id.toString(), "recflowNodeCode", "refund")
                .andExpect(jsonPath("$.success").value(true));
        // A total of 1 means RF0009 has no node in the loaded data besides the one just saved.
        call(me, R + "queryOcRecflowPprocessPage.json", "refundCode", "RF0009")
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].recflowNodeCode").value("refund"));
        call(me, R + "deleteOcRecflowPprocess.json", "recflowPprocessId", id.toString()).andExpect(jsonPath("$.success").value(true));
        // Once deleted, the node reads back as an empty body rather than an error.
        call(me, R + "getOcRecflowPprocess.json", "recflowPprocessId", id.toString()).andExpect(content().string(""));
        call(me, R + "updateOcRecflowPprocess.json", "recflowNodeCode", "refund").andExpect(jsonPath("$.success").value(false));
        // Without an id the reply's msg is the text "null".
        call(me, R + "deleteOcRecflowPprocess.json").andExpect(jsonPath("$.msg").value("null"));
    }

    @Test
    void updateOcRecflowPprocessStateMovesOnlyFromOldDataState() throws Exception {
        MockHttpSession me = signIn("u1001");
        // The same parameters are sent twice. The first call moves node 1 from 0 to 1; the second
        // is refused because the node no longer holds oldDataState 0.
        String[] params = {"recflowPprocessId", "1", "dataState", "1", "oldDataState", "0"};
        call(me, R + "updateOcRecflowPprocessState.json", params).andExpect(jsonPath("$.success").value(true));
        call(me, R + "getOcRecflowPprocess.json", "recflowPprocessId", "1").andExpect(jsonPath("$.dataState").value(1));
        call(me, R + "updateOcRecflowPprocessState.json", params).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void updateRecflowPprocessStateByCodeFindsTheNodeOfTheRefund() throws Exception {
        MockHttpSession me = signIn("u1001");
        call(me, R + "updateRecflowPprocessStateByCode.json", "refundCode", "RF0001", "recflowNodeCode", "refund",
                "dataState", "1", "oldDataState", "0").andExpect(jsonPath("$.success").value(true));
        call(me, R + "getOcRecflowPprocess.json", "recflowPprocessId", "2").andExpect(jsonPath("$.dataState").value(1));
        // Node 2 now holds 1, so moving it again from oldDataState 0 is refused with 状态已变更, and
        // node 1 is left at 0.
        call(me, R + "updateRecflowPprocessStateByCode.json", "refundCode", "RF0001", "recflowNodeCode", "refund",
                "dataState", "2", "oldDataState", "0").andExpect(jsonPath("$.msg").value("状态已变更"));
        call(me, R + "getOcRecflowPprocess.json", "recflowPprocessId", "1").andExpect(jsonPath("$.dataState").value(0));
        call(me, R + "updateRecflowPprocessStateByCode.json", "refundCode", "RF0002", "recflowNodeCode", "refund",
                "dataState", "1").andExpect(jsonPath("$.success").value(false));
        // Without recflowNodeCode the reply's msg is the text "null".
        call(me, R + "updateRecflowPprocessStateByCode.json", "refundCode", "RF0001", "dataState", "1")
                .andExpect(jsonPath("$.msg").value("null"));
    }
}
