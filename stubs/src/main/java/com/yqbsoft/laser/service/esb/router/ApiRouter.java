package com.yqbsoft.laser.service.esb.router;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;

/**
 * Stand-in for the platform behind the laser router (the cp, vd, pte, um, oc and sh services): it keeps the
 * platform's tables in memory, one list of rows per resource, loaded at start from {@code platform.data}, and
 * answers each API code {@code system.resource.method} from them. The arguments and the reply are JSON; a
 * refusal is an {@link IllegalStateException} carrying the platform's message.
 */
@Component
public class ApiRouter {

    private static final JsonUtil JSON = JsonUtil.buildNormalBinder();

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ApiRouter(@Value("${platform.data}") Resource data) throws IOException {
        String json = StreamUtils.copyToString(data.getInputStream(), StandardCharsets.UTF_8);
        JSON.getJsonToMap(json, String.class, List.class).forEach((table, rows) -> tables.put(table, rows));
    }

    public synchronized String invoke(String apiCode, String json) {
        String method = apiCode.substring(apiCode.lastIndexOf('.') + 1);
        // the table is the one the method names (queryShsettlListPage: shsettlList), else the resource
        String table = tables.keySet().stream().filter(name -> method.toLowerCase().contains(name.toLowerCase()))
                .max(Comparator.comparingInt(String::length)).orElse(apiCode.split("\\.")[1]);
        return JSON.toJson(answer(table, method, JSON.getJsonToMap(json, String.class, Object.class)));
    }

    @SuppressWarnings("unchecked")
    private Object answer(String table, String method, Map<String, Object> args) {
        List<Map<String, Object>> data = tables.computeIfAbsent(table, name -> new ArrayList<>());
        Set<String> columns = new HashSet<>();
        data.forEach(row -> columns.addAll(row.keySet()));
        String id = table + "Id";
        if ("queryCheckPaywd".equals(method)) {
            Map<String, Object> reply = new HashMap<>();
            reply.put("flag", data.stream().anyMatch(row -> matches(row, args, columns)));
            if (!(Boolean) reply.get("flag")) {
                reply.put("message", "支付密码错误");
            }
            return reply;
        }
        if ("autoSend".equals(method)) {
            List<Map<String, Object>> waiting = data.stream().filter(row -> "0".equals(text(row.get("dataState"))))
                    .collect(Collectors.toList());
            waiting.forEach(row -> row.put("dataState", 1));
            return waiting.size();
        }
        if ("sendContractNext".equals(method)) {
            Map<String, Object> row = find(data, args, columns);
            row.put("dataState", Integer.parseInt(text(row.get("dataState"))) + 1);
            merge(row, (Map<String, Object>) args.get("map"), columns);
            return row;
        }
        if ("updateContractBatch".equals(method)) {
            for (Map<String, Object> fields : (List<Map<String, Object>>) args.get("list")) {
                merge(find(data, Collections.singletonMap("contractBillcode", fields.get("contractBillcode")), columns), fields, columns);
            }
            return ((List<?>) args.get("list")).size();
        }
        if (method.startsWith("save")) {
            Map<String, Object> row = new HashMap<>();
            merge(row, args, null);
            row.put(id, data.stream().mapToInt(r -> Integer.parseInt(text(r.get(id)))).max().orElse(0) + 1);
            row.putIfAbsent(table + "Code", text(row.get(id)));
            row.put("dataState", method.endsWith("ToPte") ? 1 : 0);
            row.put("gmtCreate", new Date());
            data.add(row);
            return row.get(id);
        }
        if (method.startsWith("get")) {
            return find(data, args, columns);
        }
        if (method.startsWith("query")) {
            List<Map<String, Object>> list = data.stream().filter(row -> matches(row, args, columns)).collect(Collectors.toList());
            if (!method.endsWith("Page")) {
                return list;
            }
            Map<String, Object> page = new HashMap<>();
            page.put("total", list.size());
            if (null != args.get("page") && null != args.get("rows")) {
                int rows = Integer.parseInt(text(args.get("rows")));
                int from = Math.min(list.size(), (Integer.parseInt(text(args.get("page"))) - 1) * rows);
                list = list.subList(from, Math.min(list.size(), from + rows));
            }
            page.put("list", list);
            return page;
        }
        // update, delete and state changes find their row by id, else by code
        String key = args.containsKey(id) ? id : table + "Code";
        if (null == args.get(key)) {
            throw new IllegalStateException(key + " is null");
        }
        Map<String, Object> row = find(data, Collections.singletonMap(key, args.get(key)), columns);
        if (method.startsWith("delete")) {
            data.remove(row);
        } else if (method.startsWith("update") && method.contains("State")) {
            if (null != args.get("oldDataState") && !text(args.get("oldDataState")).equals(text(row.get("dataState")))) {
                throw new IllegalStateException("状态已变更");
            }
            row.put("dataState", args.get("dataState"));
            if (null != args.get("userName")) {
                row.put("memo", args.get("userName"));
            }
        } else if (method.startsWith("update")) {
            merge(row, args, null);
        } else {
            throw new IllegalStateException("unknown api " + method);
        }
        return row;
    }

    private Map<String, Object> find(List<Map<String, Object>> data, Map<String, Object> params, Set<String> columns) {
        return data.stream().filter(row -> matches(row, params, columns)).findFirst()
                .orElseThrow(() -> new IllegalStateException("记录不存在"));
    }

    /** Every non-null parameter that names a column must hold; xStr holds a comma-separated list of allowed x. */
    private boolean matches(Map<String, Object> row, Map<String, Object> params, Set<String> columns) {
        for (Map.Entry<String, Object> param : params.entrySet()) {
            String key = param.getKey();
            String value = text(param.getValue());
            if (null == value) {
                continue;
            }
            if (columns.contains(key) && !value.equals(text(row.get(key)))) {
                return false;
            }
            String listed = key.substring(0, Math.max(0, key.length() - 3));
            if (key.endsWith("Str") && columns.contains(listed) && !Arrays.asList(value.split(",")).contains(text(row.get(listed)))) {
                return false;
            }
        }
        return true;
    }

    /** The non-null fields, only those that name a column where columns are given. */
    private void merge(Map<String, Object> row, Map<String, Object> fields, Set<String> columns) {
        if (null != fields) {
            fields.forEach((key, value) -> {
                if (null != value && (null == columns || columns.contains(key))) {
                    row.put(key, value);
                }
            });
        }
    }

    private static String text(Object value) {
        return Objects.toString(value, null);
    }
}
