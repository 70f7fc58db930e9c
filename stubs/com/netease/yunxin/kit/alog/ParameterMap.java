// Stand-in for NetEase yunxin ALog's ParameterMap (com.netease.yunxin.kit:alog), which no registry
// serves. It builds one log line out of a method name and its named arguments, in order.
package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterMap {
    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public ParameterMap(String name) {
        this.name = name;
    }

    public ParameterMap append(String key, Object value) {
        values.put(key, value);
        return this;
    }

    /** For example {@code joinChannel(token=null, channelName=abc, rtcUid=10001)}. */
    public String toValue() {
        StringBuilder builder = new StringBuilder(String.valueOf(name)).append('(');
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        return builder.append(')').toString();
    }

    @Override
    public String toString() {
        return toValue();
    }
}
