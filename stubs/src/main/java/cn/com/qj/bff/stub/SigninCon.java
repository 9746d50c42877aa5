package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.service.BaseService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.esb.router.ApiRouter;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Stand-in for the platform's sign-in service: checks userCode and password against the platform stand-in's
 * users of the configured tenant and keeps that user's UserSession in the HTTP session, where
 * getUserSession reads it.
 */
@Controller
@RequestMapping("/web/stub")
public class SigninCon {

    @Autowired
    private ApiRouter apiRouter;

    @Value("${bff.tenantCode}")
    private String tenantCode;

    @PostMapping("signin.json")
    @ResponseBody
    public HtmlJsonReBean signin(HttpServletRequest request, String userCode, String password) {
        if (StringUtils.isBlank(userCode) || StringUtils.isBlank(password)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户名或密码为空");
        }
        JsonUtil binder = JsonUtil.buildNormalBinder();
        String json = apiRouter.invoke("um.user.queryUserList",
                binder.toJson(BaseService.args("userCode,tenantCode,password", userCode, tenantCode, password)));
        List<UserSession> users = binder.getJsonToList(json, UserSession.class);
        if (users.isEmpty()) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户名或密码错误");
        }
        request.getSession().setAttribute(SpringmvcController.USER_SESSION, users.get(0));
        return new HtmlJsonReBean(users.get(0));
    }
}
