/*
 * Checks a user's payment password through the um.user route.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.service.BaseService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用户 (um.user)
 */
@Service
public class UserService extends BaseService {

    /** 支付密码校验: flag, and the message where it fails */
    @SuppressWarnings("unchecked")
    public Map<String, Object> queryCheckPaywd(String userCode, String tenantCode, String paywd, String proappCode) {
        // The answer is read as a raw Map, hence the suppressed unchecked warning; the password is
        // passed in the argument map under paywd.
        return read("um.user.queryCheckPaywd", args("userCode,tenantCode,paywd,proappCode", userCode, tenantCode, paywd, proappCode), Map.class);
    }
}
