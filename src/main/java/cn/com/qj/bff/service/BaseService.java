package cn.com.qj.bff.service;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.esb.router.ApiRouter;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The base of the services: each call goes to the platform by API code (system.resource.method) with its
 * arguments as JSON, and the JSON reply is read back into the declared type. Where the platform refuses, a
 * read answers null and an operation the error bean with the platform's message.
 */
public abstract class BaseService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ApiRouter apiRouter;

    /** the comma-separated keys mapped to the values in order */
    public static Map<String, Object> args(String keys, Object... values) {
        Map<String, Object> map = new HashMap<>();
        // Keys are split on bare commas without trimming, so "a, b" yields the key " b".
        String[] names = keys.split(",");
        // There must be at least as many values as keys, or this throws
        // ArrayIndexOutOfBoundsException; extra values are ignored. For example,
        // args("contractBillcode,tenantCode", "C0005", "T100") gives {contractBillcode=C0005,
        // tenantCode=T100}.
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], values[i]);
        }
        return map;
    }

    private String call(String apiCode, Object args) {
        return apiRouter.invoke(apiCode, JsonUtil.buildNormalBinder().toJson(args));
    }

    protected HtmlJsonReBean send(String apiCode, Object args) {
        // Only IllegalStateException is turned into the error bean; any other exception reaches
        // the caller.
        try {
            return new HtmlJsonReBean(JsonUtil.buildNormalBinder().getJsonToObject(call(apiCode, args), Object.class));
        } catch (IllegalStateException e) {
            logger.error("{}: {}", apiCode, e.getMessage());
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, e.getMessage());
        }
    }

    protected <T> T read(String apiCode, Object args, Class<T> type) {
        try {
            return JsonUtil.buildNormalBinder().getJsonToObject(call(apiCode, args), type);
        } catch (IllegalStateException e) {
            logger.error("{}: {}", apiCode, e.getMessage());
            // Callers must check for null; a refusal is logged here and not thrown.
            return null;
        }
    }

    protected <T> List<T> readList(String apiCode, Object args, Class<T> type) {
        try {
            return JsonUtil.buildNormalBinder().getJsonToList(call(apiCode, args), type);
        } catch (IllegalStateException e) {
            logger.error("{}: {}", apiCode, e.getMessage());
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> SupQueryResult<T> readPage(String apiCode, Object args, Class<T> type) {
        JsonUtil binder = JsonUtil.buildNormalBinder();
        // Read raw, the list elements come back as generic maps rather than instances of type.
        SupQueryResult<T> page = read(apiCode, args, SupQueryResult.class);
        if (null != page) {
            // A JSON round trip rebuilds the elements as type. It is skipped when the read was
            // refused and page is null.
            page.setList(binder.getJsonToList(binder.toJson(page.getList()), type));
        }
        return page;
    }
}
