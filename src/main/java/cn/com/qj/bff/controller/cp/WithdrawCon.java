/*
 * Spring MVC endpoints for withdrawals: creating requests, listing pending ones, updating and
 * deleting them, and exporting them to Excel. Every create path follows the same order: validate
 * the amount, resolve the session user, and check the chosen account's balance through
 * VdFaccountService. It then stamps user, tenant and channel fields in saveModleWithdraw, which
 * passes the request to one of two CpWithdrawService save methods. getVd turns a member's account
 * list into a map keyed by account type, which the balance checks and the pay-channel listing
 * share. The export path queries a page, calls the base controller's exportComExcel, and flattens
 * each record into a map in makeExcelData.
 */
package cn.com.qj.bff.controller.cp;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpUserbankReDomain;
import cn.com.qj.bff.domain.cp.CpWithdrawDomain;
import cn.com.qj.bff.domain.cp.CpWithdrawReDomain;
import cn.com.qj.bff.domain.cp.CpWithdrawStatistics;
import cn.com.qj.bff.domain.pte.PtePtfchannelReDomain;
import cn.com.qj.bff.domain.sh.ExcelExportTemplate;
import cn.com.qj.bff.domain.vd.VdFaccountInfo;
import cn.com.qj.bff.service.cp.CpUserbankService;
import cn.com.qj.bff.service.cp.CpWithdrawService;
import cn.com.qj.bff.service.pte.PtePtfchannelService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.service.vd.VdFaccountService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Base path for all withdrawal endpoints. Besides its five injected services, the only state is
 * the CODE log prefix, so the controller keeps nothing between requests.
 */
@Controller
@RequestMapping(value = "/web/cp/withdraw", name = "提现服务")
public class WithdrawCon extends SpringmvnNewController {
    /**
     * Prefix for logger keys, joined with the method name, as in "cp.withdraw.con.saveWithdraw".
     */
    private static String CODE = "cp.withdraw.con";

    @Autowired
    private CpWithdrawService cpWithdrawService;
    @Autowired
    private UserService userService;
    @Autowired
    private CpUserbankService cpUserbankService;
    @Autowired
    private VdFaccountService vdFaccountService;
    @Autowired
    private PtePtfchannelService ptePtfchannelService;

    /**
     * Context name reported to the SpringmvnNewController base class.
     */
    @Override
    protected String getContext() {
        return "withdraw";
    }


    @RequestMapping(value = "saveWithdraw.json", name = "增加提现服务")
    @ResponseBody
    public HtmlJsonReBean saveWithdraw(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain) {
        // A missing, zero or negative amount is rejected before any session or account lookup. For
        // example, a withdrawMoney of 0 fails because signum() <= 0.
        if (null == cpWithdrawDomain || null == cpWithdrawDomain.getWithdrawMoney() || cpWithdrawDomain.getWithdrawMoney().signum() <= 0) {
            logger.error(CODE + ".saveWithdraw", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
        }
        // 只能从本人账户提现(未指定时为基本账户),且不超过其余额
        String memberCode = userSession.getUserPcode();
        // Loads all of the member's accounts, with no type filter, keyed by account type.
        Map<String, VdFaccountInfo> vd = getVd(memberCode, getTenantCode(request), null);
        // When no faccountId is given, the default is the account keyed "201" for member codes
        // starting with "2" and "101" otherwise, which the comment above calls the basic account.
        // When an id is given, the loop below must find it among the member's own accounts, or the
        // result stays null.
        VdFaccountInfo vdFaccountInfo = StringUtils.isBlank(cpWithdrawDomain.getFaccountId()) ? vd.get(memberCode.startsWith("2") ? "201" : "101") : null;
        // Matches the requested id against each account's outer number. If several accounts
        // matched, the last one seen in map iteration order would win.
        for (VdFaccountInfo v : vd.values()) {
            if (v.getFaccountOuterNo().equals(cpWithdrawDomain.getFaccountId())) {
                vdFaccountInfo = v;
            }
        }
        if (null == vdFaccountInfo) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "账户不存在");
        }
        // A null balance counts as insufficient. An equal balance passes, because only compareTo <
        // 0 is rejected.
        if (null == vdFaccountInfo.getFaccountAmount() || vdFaccountInfo.getFaccountAmount().compareTo(cpWithdrawDomain.getWithdrawMoney()) < 0) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "余额不足");
        }
        // Writes back the resolved outer account number, so a blank faccountId is replaced by the
        // basic account's number.
        cpWithdrawDomain.setFaccountId(vdFaccountInfo.getFaccountOuterNo());
        // Type "01" sends the request to cpWithdrawService.saveWithdraw inside saveModleWithdraw.
        return saveModleWithdraw(request, cpWithdrawDomain, "02", "01");
    }

    /**
     * Keys accounts by faccountType, so if the service returns two accounts of the same type, the
     * later one replaces the earlier. A null or empty result gives an empty map, never null. A
     * null faccountType is passed through, and saveWithdraw uses that to fetch all types.
     */
    private Map<String, VdFaccountInfo> getVd(String memberCode, String tenantCode, String faccountType) {
        List<VdFaccountInfo> vdList = vdFaccountService.queryOuterFaccount(memberCode, faccountType, tenantCode);
        Map<String, VdFaccountInfo> account = new HashMap<>();
        if (null != vdList && !vdList.isEmpty()) {
            for (VdFaccountInfo v : vdList) {
                account.put(v.getFaccountType(), v);
            }
        }
        return account;
    }

    /**
     * Lists the outgoing ("OUT") pay channels for the session user in the request's OAuth
     * environment. It returns null when there is no session.
     */
    @RequestMapping(value = "getPayChannel.json", name = "渠道")
    @ResponseBody
    public List<PayChannel> getPayChannel(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain) {
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".getPayChannel.userSession", "userSession is null");
            return null;
        }
        return getPayChannel(userSession.getUserPcode(), getOauthEnvCode(request), userSession.getTenantCode(), "OUT");
    }

    public List<PayChannel> getPayChannel(String memberCode, String fchannelPmodeCode, String tenantCode, String fchannelDr) {
        // Any blank argument returns null rather than an empty list, and so does an empty channel
        // query below.
        if (StringUtils.isBlank(memberCode) || StringUtils.isBlank(fchannelPmodeCode) || StringUtils.isBlank(tenantCode) || StringUtils.isBlank(fchannelDr)) {
            return null;
        }
        // The first character of the member code picks the basic account type. "2" maps to "201",
        // and any other character maps to "101".
        String type = memberCode.substring(0, 1);
        String faccountType = "101";
        if ("2".equals(type)) {
            faccountType = "201";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("fchannelPmodeCode", fchannelPmodeCode);
        map.put("tenantCode", tenantCode);
        map.put("fchannelDr", fchannelDr);
        List<PtePtfchannelReDomain> qlist = ptePtfchannelService.queryPtfchannelReList(map);
        if (null == qlist || qlist.isEmpty()) {
            return null;
        }
        // The account map starts with only the basic-type accounts and grows as other channel
        // types are looked up.
        Map<String, VdFaccountInfo> account = getVd(memberCode, tenantCode, faccountType);
        List<PayChannel> channelList = new ArrayList<>();
        for (PtePtfchannelReDomain ptePtfchannelReDomain : qlist) {
            // Channels whose actor code is "BANK" are copied as they are, with no account data
            // attached. They are always added to the result.
            if ("BANK".equals(ptePtfchannelReDomain.getDicActorCode())) {
                PayChannel payChannel = new PayChannel();
                try {
                    BeanUtils.copyAllPropertys(payChannel, ptePtfchannelReDomain);
                } catch (Exception e) {

                }
                channelList.add(payChannel);
                continue;
            }
            // A channel of a type other than the basic type needs an account of that type. If the
            // member has none, the channel is left out of the list; otherwise those accounts are
            // merged into the shared map for later channels.
            if (!faccountType.equals(ptePtfchannelReDomain.getFchannelType())) {
                Map<String, VdFaccountInfo> naccount = getVd(memberCode, tenantCode, ptePtfchannelReDomain.getFchannelType());
                if (null == naccount || naccount.isEmpty()) {
                    continue;
                } else {
                    account.putAll(naccount);
                }
            }
            PayChannel payChannel = new PayChannel();
            try {
                BeanUtils.copyAllPropertys(payChannel, ptePtfchannelReDomain);
                // Account properties are copied over the channel's properties, so fields present
                // in both take the account's values.
                VdFaccountInfo v = account.get(ptePtfchannelReDomain.getFchannelType());
                if (null != v) {
                    BeanUtils.copyAllPropertys(payChannel, v);
                }
            } catch (Exception e) {

            }
            channelList.add(payChannel);
        }
        return channelList;
    }

    /**
     * One-step withdrawal to a saved bank card. The steps run in a fixed order: parameters,
     * password, session, password check, card ownership, balance, and then building the request
     * from the card.
     */
    @RequestMapping(value = "saveWithdrawToPte.json", name = "一步提现服务")
    @ResponseBody
    public HtmlJsonReBean saveWithdrawToPte(HttpServletRequest request, BigDecimal withdrawMoney, String withdrawRemark, String paywd, String userbankCode) {
        // Card code, remark and a positive amount are all required. The password is checked
        // separately so that it gets its own error code.
        if (StringUtils.isBlank(userbankCode) || StringUtils.isBlank(withdrawRemark) || null == withdrawMoney || withdrawMoney.signum() <= 0) {
            logger.error(CODE + ".saveWithdrawToPte", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        if (StringUtils.isBlank(paywd)) {
            return new HtmlJsonReBean(CODE + ".saveWithdrawToPte.paywd", "密码为空");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveWithdrawToPte.userSession", "userSession is null");
            return new HtmlJsonReBean(CODE + ".saveWithdrawToPte.userSession", "数据为空");
        }
        //密码校验
        Map<String, Object> map = userService.queryCheckPaywd(userSession.getUserCode(), getTenantCode(request), paywd, getProappCode(request));
        if (null == map || !(Boolean) map.get("flag")) {
            String msg = null == map ? "密码不正确" : (String) map.get("message");
            return new HtmlJsonReBean(CODE + ".saveWithdrawToPte.paywd", msg);
        }
        Map<String, Object> nomap = new HashMap<>();
        nomap.put("userbankCode", userbankCode);
        nomap.put("tenantCode", getTenantCode(request));
        CpUserbankReDomain cpUserbankReDomain = cpUserbankService.getUserbankByCode(nomap);
        // The card must belong to the session user. This compares getUserCode, while the account
        // lookups below use getUserPcode.
        if (null == cpUserbankReDomain || !cpUserbankReDomain.getUserCode().equals(userSession.getUserCode())) {
            logger.error(CODE + ".saveWithdrawToPte.cpUserbankReDomain", "cpUserbankReDomain is null");
            return new HtmlJsonReBean(CODE + ".saveWithdrawToPte.cpUserbankReDomain", "卡号不存在");
        }

        String fundType = "01";
        String type = userSession.getUserPcode().substring(0, 1);
        // Builds the account type from the member prefix plus fundType "01". That gives "101", or
        // "201" for member codes starting with "2", the same values saveWithdraw and getPayChannel
        // use.
        String faccountType = "1" + fundType;
        if ("2".equals(type)) {
            faccountType = "2" + fundType;
        }
        List<VdFaccountInfo> vdList = vdFaccountService.queryOuterFaccount(userSession.getUserPcode(), faccountType, getTenantCode(request));

        if (null == vdList || vdList.isEmpty()) {
            logger.error(CODE + ".saveWithdrawToPte.FaccountOuterlist", "FaccountOuterlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户账户为空");
        }
        // Only the first returned account of that type is used.
        VdFaccountInfo vdFaccountInfo = vdList.get(0);
        // A null balance is set to zero on the returned object, so any positive amount then fails
        // the check below.
        if (null == vdFaccountInfo.getFaccountAmount()) {
            vdFaccountInfo.setFaccountAmount(BigDecimal.ZERO);
        }
        // compareTo returns -1 only when the balance is smaller. For example, a balance of 100.00
        // with a request of 100.00 passes, and a request of 100.01 is rejected.
        if (vdFaccountInfo.getFaccountAmount().compareTo(withdrawMoney) == -1) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "余额不足");
        }

        CpWithdrawDomain cpWithdrawDomain = new CpWithdrawDomain();
        cpWithdrawDomain.setFundType(fundType);
        // The card's bank code serves as both the bank code and the channel code. Because of this,
        // saveModleWithdraw applies its wechatmini fallback only when the card has no bank code.
        cpWithdrawDomain.setFchannelBankCode(cpUserbankReDomain.getBankCode());
        cpWithdrawDomain.setUserbankName(cpUserbankReDomain.getUserbankName());
        cpWithdrawDomain.setUserbankNo(cpUserbankReDomain.getUserbankNo());
        cpWithdrawDomain.setFaccountId(vdFaccountInfo.getFaccountOuterNo());
        cpWithdrawDomain.setFchannelCode(cpUserbankReDomain.getBankCode());
        cpWithdrawDomain.setWithdrawMoney(withdrawMoney);
        cpWithdrawDomain.setWithdrawRemark(withdrawRemark);
        // Setting the pay mode to "web" here stops saveModleWithdraw from replacing it with the
        // OAuth environment code, unless the wechatmini fallback overwrites it.
        cpWithdrawDomain.setFchannelPmodeCode("web");

        // Type "02" sends the request to cpWithdrawService.saveWithdrawToPte.
        return saveModleWithdraw(request, cpWithdrawDomain, "02", "02");
    }

    /**
     * Shared finishing step for the self-service create paths. Each caller has already checked
     * that a session exists. The method fills identity and tenant fields from the session and
     * request, and only fills routing fields the caller left blank. withdrawType is the default
     * when none is set, and type chooses the service method.
     */
    private HtmlJsonReBean saveModleWithdraw(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain, String withdrawType, String type) {
        UserSession userSession = getUserSession(request);
        // 获取用户编码
        cpWithdrawDomain.setUserCode(userSession.getUserPcode());
        cpWithdrawDomain.setUserName(userSession.getMerberCompname());
        // 系统编码
        cpWithdrawDomain.setAppmanageIcode(getProappCode(request));
        // 会员账号
        cpWithdrawDomain.setPartnerCode(userSession.getUserPcode());
        // 提现类型
        cpWithdrawDomain.setWithdrawCategory(userSession.getUserPcode().substring(0, 1));
        // 提现方式
        cpWithdrawDomain.setWithdrawMode("0");
        // Keeps a client-supplied withdrawType and only applies the caller's default when it is
        // blank.
        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawType())) {
            cpWithdrawDomain.setWithdrawType(withdrawType);
        }
        if (StringUtils.isBlank(cpWithdrawDomain.getFchannelPmodeCode())) {
            cpWithdrawDomain.setFchannelPmodeCode(getOauthEnvCode(request));
        }
        if (StringUtils.isBlank(cpWithdrawDomain.getFundType())) {
            cpWithdrawDomain.setFundType("01");
        }
        cpWithdrawDomain.setTenantCode(getTenantCode(request));
        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawType())) {
            cpWithdrawDomain.setFchannelCode("C1");
        }
        // A blank channel code sets all four channel fields to the wechatmini values. This
        // includes the pay mode, replacing any value set above.
        if (StringUtils.isBlank(cpWithdrawDomain.getFchannelCode())) {
            cpWithdrawDomain.setFchannelCode("wechatmini");
            cpWithdrawDomain.setFchannelClassifyCode("wechat");
            cpWithdrawDomain.setFchannelPmodeCode("wechatmini");
            cpWithdrawDomain.setFchannelBankCode("wechatmini");
        }
        // Only "02" goes to saveWithdrawToPte. Any other value, including "01", goes to
        // saveWithdraw.
        if ("02".equals(type)) {
            return cpWithdrawService.saveWithdrawToPte(cpWithdrawDomain);
        } else {
            return cpWithdrawService.saveWithdraw(cpWithdrawDomain);
        }
    }

    @RequestMapping(value = "getWithdraw.json", name = "获取提现服务信息")
    @ResponseBody
    public CpWithdrawReDomain getWithdraw(Integer withdrawId) {
        // A null id returns null without calling the service.
        if (StringUtils.isBlank(withdrawId)) {
            logger.error(CODE + ".getWithdraw", "param is null");
            return null;
        }
        return cpWithdrawService.getWithdraw(withdrawId);
    }

    @RequestMapping(value = "updateWithdraw.json", name = "更新提现服务")
    @ResponseBody
    public HtmlJsonReBean updateWithdraw(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain) {
        if (null == cpWithdrawDomain) {
            logger.error(CODE + ".updateWithdraw", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code is always taken from the request, overriding any tenant the client
        // posted.
        cpWithdrawDomain.setTenantCode(getTenantCode(request));
        return cpWithdrawService.updateWithdraw(cpWithdrawDomain);
    }

    @RequestMapping(value = "deleteWithdraw.json", name = "删除提现服务")
    @ResponseBody
    public HtmlJsonReBean deleteWithdraw(Integer withdrawId) {
        if (StringUtils.isBlank(withdrawId)) {
            logger.error(CODE + ".deleteWithdraw", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cpWithdrawService.deleteWithdraw(withdrawId);
    }

    @RequestMapping(value = "queryWithdrawPage.json", name = "查询提现服务分页列表")
    @ResponseBody
    public SupQueryResult<CpWithdrawReDomain> queryWithdrawPage(HttpServletRequest request) {
        // assemMapParam builds the filter map from request parameters. Ordering and fuzzy matching
        // are switched on for this list.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return cpWithdrawService.queryWithdrawPage(param);
    }

    @RequestMapping(value = "queryWithdrawPageOnlyMy.json", name = "查询提现服务分页列表")
    @ResponseBody
    public SupQueryResult<CpWithdrawReDomain> queryWithdrawPageOnlyMy(HttpServletRequest request) {
        // Same list as queryWithdrawPage, but restricted to the session's member code and without
        // fuzzy matching.
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return null;
        }
        if (null != param) {
            param.put("order", true);
        }
        // The userCode filter is set from the session after the request parameters, so a userCode
        // sent by the client is overwritten.
        param.put("userCode", userSession.getUserPcode());
        return cpWithdrawService.queryWithdrawPage(param);
    }

    @RequestMapping(value = "updateWithdrawState.json", name = "更新提现服务状态")
    @ResponseBody
    public HtmlJsonReBean updateWithdrawState(HttpServletRequest request, String withdrawId, Integer dataState, Integer oldDataState) {
        // The optional "memo" request parameter is read from the assembled parameter map, not from
        // a method argument.
        Map<String, Object> param = assemMapParam(request);
        String memo = "";
        if (null != param && null != param.get("memo")) {
            memo = param.get("memo").toString();
        }
        if (StringUtils.isBlank(withdrawId)) {
            logger.error(CODE + ".updateWithdrawState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
        }
        String userName = userSession.getUserName();
        String userCode = userSession.getUserPcode();
        // A memo is appended to the operator name with a comma. For example, user name "admin"
        // with memo "refund" is recorded as "admin,refund".
        if (StringUtils.isNotBlank(memo)) {
            userName = userName + "," + memo;
        }

        // withdrawId arrives as text and is parsed with Integer.valueOf, so it must be numeric.
        // The old state is passed along with the new one to the service.
        HtmlJsonReBean htmlJsonReBean = cpWithdrawService.updateWithdrawStateAndUser(Integer.valueOf(withdrawId), dataState, oldDataState, userName, userCode);
        // The service's own message is not passed back. Success and failure are each answered with
        // a fixed message.
        if (htmlJsonReBean.isSuccess()) {
            return new HtmlJsonReBean("操作成功,转账执行中");
        }

        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作失败");
    }

    /**
     * Creates a withdrawal for another member, whose code comes from cpWithdrawDomain.getUserCode.
     * Unlike the self-service paths, there is no account or balance check here, and the request
     * always goes to saveWithdraw.
     */
    @RequestMapping(value = "saveOtherWithdraw.json", name = "增加会员提现服务")
    @ResponseBody
    public HtmlJsonReBean saveOtherWithdraw(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain) {
        if (null == cpWithdrawDomain || null == cpWithdrawDomain.getWithdrawMoney() || cpWithdrawDomain.getWithdrawMoney().signum() <= 0) {
            logger.error(CODE + ".saveWithdraw", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
        }
        String userinfoCode = cpWithdrawDomain.getUserCode();
        if (StringUtils.isEmpty(userinfoCode)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userinfoCode is null");
        }
        // 系统编码
        cpWithdrawDomain.setAppmanageIcode(getProappCode(request));
        // 会员账号
        cpWithdrawDomain.setPartnerCode(userinfoCode);
        // 设置会员类型
        cpWithdrawDomain.setWithdrawCategory(userinfoCode.substring(0, 1));
        // 获取会员名称
        cpWithdrawDomain.setUserName(userSession.getUserName());
        // 用户名
        cpWithdrawDomain.setWithdrawName(cpWithdrawDomain.getUserbankName());
        // 提现方式
        cpWithdrawDomain.setWithdrawMode("0");
        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawRemark())) {
            cpWithdrawDomain.setWithdrawRemark("运营端竞价保证金提现");
        }
        // 设置租户编码
        cpWithdrawDomain.setTenantCode(userSession.getTenantCode());

        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawType())) {
            cpWithdrawDomain.setWithdrawType("02");
        }
        if (StringUtils.isBlank(cpWithdrawDomain.getFchannelPmodeCode())) {
            cpWithdrawDomain.setFchannelPmodeCode(getOauthEnvCode(request));
        }
        if (StringUtils.isBlank(cpWithdrawDomain.getFundType())) {
            cpWithdrawDomain.setFundType("01");
        }
        // The request's tenant code replaces the session tenant code set a few lines above, so the
        // request value is the one saved.
        cpWithdrawDomain.setTenantCode(getTenantCode(request));
        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawType())) {
            cpWithdrawDomain.setFchannelCode("C1");
        }
        return cpWithdrawService.saveWithdraw(cpWithdrawDomain);
    }

    /**
     * Withdrawal from the basic account, where the available amount is the balance minus all
     * pending withdrawals. Pending means dataState 0.
     */
    @RequestMapping(value = "saveWithdrawByAgDt.json", name = "竞价提现服务")
    @ResponseBody
    public HtmlJsonReBean saveWithdrawByAgDt(HttpServletRequest request, CpWithdrawDomain cpWithdrawDomain) {
        if (null == cpWithdrawDomain || null == cpWithdrawDomain.getWithdrawMoney() || cpWithdrawDomain.getWithdrawMoney().signum() <= 0) {
            logger.error(CODE + ".saveWithdraw", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
        }
        String memberBcode = userSession.getUserPcode();
        String tenantCode = getTenantCode(request);
        String type = memberBcode.substring(0, 1);
        String basic = "101";
        if ("2".equals(type)) {
            basic = "201";
        }
        // getVd returns an empty map rather than null, so a missing basic account is caught by the
        // next check, which returns null to the client.
        Map<String, VdFaccountInfo> vd = getVd(memberBcode, tenantCode, null);
        if (null == vd) {
            return null;
        }
        VdFaccountInfo vdFaccountInfobasic = vd.get(basic);
        if (null == vdFaccountInfobasic) {
            return null;
        }
        // A null balance counts as zero.
        BigDecimal faccountAmount = null == vdFaccountInfobasic.getFaccountAmount() ? BigDecimal.ZERO : vdFaccountInfobasic.getFaccountAmount();
        BigDecimal withdrawMoney = cpWithdrawDomain.getWithdrawMoney();
        Map<String, Object> param = new HashMap<>();
        // Sums every withdrawal of this member with dataState 0. For example, a balance of 1000
        // with pending requests of 300 and 200 leaves 500 available. A request of 600 is then
        // rejected, and a request of 500 is accepted.
        param.put("dataState", 0);
        param.put("userCode", userSession.getUserPcode());
        SupQueryResult<CpWithdrawReDomain> cpWithdrawReDomainSupQueryResult = cpWithdrawService.queryWithdrawPage(param);
        if (null != cpWithdrawReDomainSupQueryResult && !ListUtil.isEmpty(cpWithdrawReDomainSupQueryResult.getList())) {
            BigDecimal cpWithdrawMoney = BigDecimal.ZERO;
            for (CpWithdrawReDomain cpWithdrawReDomain : cpWithdrawReDomainSupQueryResult.getList()) {
                cpWithdrawMoney = cpWithdrawMoney.add(cpWithdrawReDomain.getWithdrawMoney());
            }
            faccountAmount = faccountAmount.subtract(cpWithdrawMoney);
        }
        if (-1 == faccountAmount.compareTo(withdrawMoney)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "账户可提现余额不足");
        }

        // The withdraw name comes from the session company name, and a default remark is used when
        // none is given.
        cpWithdrawDomain.setWithdrawName(userSession.getMerberCompname());
        if (StringUtils.isBlank(cpWithdrawDomain.getWithdrawRemark())) {
            cpWithdrawDomain.setWithdrawRemark("基本账户金额提现");
        }
        // The basic account's outer number is always used, whatever faccountId the client sent.
        cpWithdrawDomain.setFaccountId(vdFaccountInfobasic.getFaccountOuterNo());
        return saveModleWithdraw(request, cpWithdrawDomain, "02", "01");
    }

    /**
     * Same query as queryWithdrawPageOnlyMy, with fuzzy matching also enabled.
     */
    @RequestMapping(value = "queryWithdrawPageByMem.json", name = "查询当前登录者提现服务分页列表")
    @ResponseBody
    public SupQueryResult<CpWithdrawReDomain> queryWithdrawPageByMem(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return null;
        }
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.put("userCode", userSession.getUserPcode());
        return cpWithdrawService.queryWithdrawPage(param);
    }

    /**
     * Returns a domain object whose only field of interest is withdrawMoney: the sum of the
     * session member's withdrawals with dataState 0. When there are none, the sum is zero, not
     * null.
     */
    @RequestMapping(value = "getWithdrawPageByCode.json", name = "获取当前用户提现未审核的金额")
    @ResponseBody
    public CpWithdrawReDomain getWithdrawPageByCode(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return null;
        }
        CpWithdrawReDomain rCpWithdrawReDomain = new CpWithdrawReDomain();
        rCpWithdrawReDomain.setWithdrawMoney(BigDecimal.ZERO);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // dataState and userCode are set after the request parameters, so they override any client
        // values for those keys.
        param.put("dataState", 0);
        param.put("userCode", userSession.getUserPcode());
        SupQueryResult<CpWithdrawReDomain> cpWithdrawReDomainSupQueryResult = cpWithdrawService.queryWithdrawPage(param);
        if (null != cpWithdrawReDomainSupQueryResult && !ListUtil.isEmpty(cpWithdrawReDomainSupQueryResult.getList())) {
            BigDecimal cpWithdrawMoney = BigDecimal.ZERO;
            for (CpWithdrawReDomain cpWithdrawReDomain : cpWithdrawReDomainSupQueryResult.getList()) {
                cpWithdrawMoney = cpWithdrawMoney.add(cpWithdrawReDomain.getWithdrawMoney());
            }
            rCpWithdrawReDomain.setWithdrawMoney(cpWithdrawMoney);
        }
        return rCpWithdrawReDomain;
    }

    @RequestMapping(value = "queryWithdrawPageStatistics.json", name = "提现审核流水(导出)")
    @ResponseBody
    public SupQueryResult<CpWithdrawReDomain> queryWithdrawPageStatistics(HttpServletRequest request) {
        return makecpWithdrawPage(request);
    }

    /**
     * Runs the page query and the Excel export with the same parameter map. The query result is
     * returned only when the export does not throw; otherwise the method returns null.
     */
    private SupQueryResult<CpWithdrawReDomain> makecpWithdrawPage(HttpServletRequest request) {
        String fileName = "Withdrawal";
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        SupQueryResult<CpWithdrawReDomain> queryResult = cpWithdrawService.queryWithdrawPage(param);
        // Only the text "true", in any letter case, enables the export flag. An absent flag reads
        // as "false".
        String exportFlag = null != param && null != param.get("exportFlag") ? (String) param.get("exportFlag") : "false";
        Boolean flag = Boolean.valueOf(exportFlag);
        UserSession userSession = this.getUserSession(request);
        String userCode = null == userSession ? "" : userSession.getUserCode();
        Map<String, Object> infoMap = new HashMap<>();
        // The column header map is added only when exporting. fileName and userCode are always
        // sent.
        if (flag) {
            infoMap.put("headMap", ExcelExportTemplate.covertWithdrawExcelParam());
        }
        infoMap.put("fileName", fileName);
        infoMap.put("userCode", userCode);
        logger.info(CODE + ".makecpWithdrawPage", param + "=:=" + infoMap);
        try {
            // The API route passed here names the query the base class's export runs.
            this.exportComExcel(request, param, infoMap, "cp.withdraw.queryWithdrawPage", null);
            return queryResult;
        } catch (Exception e) {
            this.logger.error(CODE + ".makecpWithdrawPage.exportExcel", "导出异常！", e);
            return null;
        }
    }

    /**
     * Overrides the base controller hook with this signature. It parses the JSON into a
     * SupQueryResult, re-serializes its list and binds it to CpWithdrawReDomain, because the
     * generic parse does not produce typed elements. An empty list returns null, not an empty
     * list.
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        List<CpWithdrawReDomain> cpWithdrawReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), CpWithdrawReDomain.class);
        if (ListUtil.isEmpty(cpWithdrawReDomainList)) {
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (CpWithdrawReDomain cpWithdrawReDomain : cpWithdrawReDomainList) {
            CpWithdrawStatistics cpWithdrawStatistics = cpWithdrawReDomain.getCpWithdrawStatistics();
            if (null != cpWithdrawStatistics) {
                // Records that carry statistics start from the statistics map. The record's own
                // non-default fields are then merged on top, so keys present in both, such as
                // withdrawMoney, take the record's value.
                Map<String, Object> objectDetailToMap = covertMap(cpWithdrawStatistics);
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(cpWithdrawReDomain), String.class, Object.class);
                objectDetailToMap.putAll(objectToMap);
                mapList.add(objectDetailToMap);
            } else {
                // Records without statistics are serialized with dates as "yyyy-MM-dd HH:mm:ss",
                // and their numeric dataState is replaced by a text label.
                String jsonString = JSON.toJSONStringWithDateFormat(cpWithdrawReDomain, "yyyy-MM-dd HH:mm:ss", SerializerFeature.WriteDateUseDateFormat);
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(jsonString, String.class, Object.class);
                Map<String, Object> stringObjectMap = coverOrderState(objectToMap);
                mapList.add(stringObjectMap);
            }
        }
        return mapList;
    }

    /**
     * The key names are used exactly as written, including "WithdrawName", "getCreate" and
     * "datastate". Because "datastate" differs in case from the record's "dataState", the merge in
     * makeExcelData keeps both keys.
     */
    private Map<String, Object> covertMap(CpWithdrawStatistics cpWithdrawStatistics) {
        Map<String, Object> statisticsMap = new HashMap<String, Object>();
        statisticsMap.put("WithdrawName", cpWithdrawStatistics.getWithdrawName());
        statisticsMap.put("withdrawMoney", cpWithdrawStatistics.getWithdrawMoney());
        statisticsMap.put("memo", cpWithdrawStatistics.getMemo());
        statisticsMap.put("gmtModified", cpWithdrawStatistics.getGmtModified());
        statisticsMap.put("instructions", cpWithdrawStatistics.getInstructions());
        statisticsMap.put("getCreate", cpWithdrawStatistics.getGmtCreate());
        statisticsMap.put("datastate", cpWithdrawStatistics.getDataState());
        return statisticsMap;
    }

    /**
     * Replaces the numeric dataState in the given map with a label and returns the same map. A
     * missing state maps to 8888, which falls to the default branch. For example, 3 becomes
     * "审核通过", 2 becomes "未知状态:2", and a missing value becomes "未知状态:null". A non-numeric value
     * makes Integer.valueOf throw.
     */
    protected Map<String, Object> coverOrderState(Map<String, Object> map) {
        Integer dataState = null == map.get("dataState") ? 8888 : Integer.valueOf(map.get("dataState").toString());
        switch (dataState) {
            case -1:
                map.put("dataState", "审核失败");
                break;
            case 0:
                map.put("dataState", "待审核");
                break;
            case 1:
                map.put("dataState", "处理中");
                break;
            case 3:
                map.put("dataState", "审核通过");
                break;
            default:
                map.put("dataState", "未知状态:" + map.get("dataState"));
                break;
        }
        return map;
    }
}
