/*
 * Lists a member's accounts by member, account type and tenant.
 */
package cn.com.qj.bff.service.vd;

import cn.com.qj.bff.domain.vd.VdFaccountInfo;
import cn.com.qj.bff.service.BaseService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 会员账户 (vd.faccount)
 */
@Service
public class VdFaccountService extends BaseService {

    public List<VdFaccountInfo> queryOuterFaccount(String memberCode, String faccountType, String tenantCode) {
        // The three filters are matched to memberCode, faccountType and tenantCode by position, so
        // their order must stay aligned.
        return readList("vd.faccount.queryOuterFaccount", args("memberCode,faccountType,tenantCode", memberCode, faccountType, tenantCode), VdFaccountInfo.class);
    }
}
