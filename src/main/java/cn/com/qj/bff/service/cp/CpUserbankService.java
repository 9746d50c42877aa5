/*
 * Looks up one user bank card by the fields in the given map.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.domain.cp.CpUserbankReDomain;
import cn.com.qj.bff.service.BaseService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用户银行卡 (cp.userbank)
 */
@Service
public class CpUserbankService extends BaseService {

    /**
     * Returns a single card, so the map should identify one card.
     */
    public CpUserbankReDomain getUserbankByCode(Map<String, Object> map) {
        return read("cp.userbank.getUserbankByCode", map, CpUserbankReDomain.class);
    }
}
