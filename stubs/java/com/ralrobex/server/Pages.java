// Part of the stand-in for the app's remote server (AppServer): the HTML pages it serves.
package com.ralrobex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Pages {
    static String test() {
        return page("测试页面", "<p>本机服务器的测试页面</p>");
    }

    static String code(AppServer.Code code, String pwd) {
        if (code == null) return page("二维码不存在", "<p>二维码不存在或已删除</p>");
        if (code.validity > 0 && System.currentTimeMillis() > code.validity * 1000L) {
            return page("二维码已过期", "<p>二维码已过期</p>");
        }
        if (code.password != null && !code.password.isEmpty() && !code.password.equals(pwd)) {
            return page("请输入密码", "<form method=\"get\"><input type=\"password\" name=\"pwd\"/>"
                    + "<input type=\"submit\" value=\"查看\"/></form>");
        }
        StringBuilder body = new StringBuilder();
        if (code.title != null) body.append("<h1>").append(esc(code.title)).append("</h1>");
        if (code.content != null) body.append("<p>").append(esc(code.content)).append("</p>");
        for (JsonElement e : code.datainfo) {
            JsonObject item = e.getAsJsonObject();
            String url = str(item, "fileurl");
            String text = str(item, "content");
            String lower = url == null ? "" : url.toLowerCase();
            if (text != null && !text.isEmpty()) {
                body.append("<p>").append(esc(text)).append("</p>");
            }
            if (url == null) continue;
            if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
                body.append("<img src=\"").append(esc(url)).append("\"/>");
            } else if (lower.matches(".*\\.(mp4|3gp|webm|mov)$")) {
                body.append("<video controls src=\"").append(esc(url)).append("\"></video>");
            } else if (lower.matches(".*\\.(mp3|amr|m4a|aac|wav|ogg)$")) {
                body.append("<audio controls src=\"").append(esc(url)).append("\"></audio>");
            } else {
                body.append("<a href=\"").append(esc(url)).append("\">").append(esc(url)).append("</a>");
            }
        }
        return page(code.title == null ? "二维码" : code.title, body.toString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
