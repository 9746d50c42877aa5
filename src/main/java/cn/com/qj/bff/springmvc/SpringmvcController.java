package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.service.BaseService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Value;

/**
 * The base of the controllers: the deployment's tenant, the signed-in user and the request's parameters.
 */
public abstract class SpringmvcController {

    /** the key of the signed-in {@link UserSession} in the HTTP session */
    public static final String USER_SESSION = "userSession";

    protected final ControllerLogger logger = new ControllerLogger(getClass());

    @Value("${bff.tenantCode}")
    private String tenantCode;

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        return tenantCode;
    }

    protected UserSession getUserSession(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
    }

    /** the request's parameters, the first value of each, and the tenant */
    protected Map<String, Object> getQueryMapParams(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        request.getParameterMap().forEach((key, values) -> map.put(key, values[0]));
        map.put("tenantCode", getTenantCode(request));
        return map;
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        return getQueryMapParams(request);
    }

    /** the comma-separated keys mapped to the values in order */
    protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
        return BaseService.args(keys, values);
    }
}
