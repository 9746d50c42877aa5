package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the laser library's JsonUtil (the maker's, not to be had): JSON to and from objects, handed on
 * to Jackson. The normal binder writes every value; the non-default binder leaves out null and default values.
 * Unknown properties are ignored; dates read and write as yyyy-MM-dd HH:mm:ss. Each binder is built once and shared.
 */
public class JsonUtil {

    private static final JsonUtil NORMAL = new JsonUtil(JsonInclude.Include.ALWAYS);
    private static final JsonUtil NON_DEFAULT = new JsonUtil(JsonInclude.Include.NON_DEFAULT);

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

    private JsonUtil(JsonInclude.Include include) {
        mapper.setSerializationInclusion(include);
    }

    public static JsonUtil buildNormalBinder() {
        return NORMAL;
    }

    public static JsonUtil buildNonDefaultBinder() {
        return NON_DEFAULT;
    }

    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <T> T getJsonToObject(String json, Class<T> clazz) {
        try {
            return mapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <T> List<T> getJsonToList(String json, Class<T> clazz) {
        try {
            return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <K, V> Map<K, V> getJsonToMap(String json, Class<K> keyClass, Class<V> valueClass) {
        try {
            return mapper.readValue(json, mapper.getTypeFactory().constructMapType(Map.class, keyClass, valueClass));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
