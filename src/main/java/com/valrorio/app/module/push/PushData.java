/*
 * Plain holder for a single content string, with its getter and setter.
 */
package com.valrorio.app.module.push;

/**
 * 推送透传消息的内容，由 payload 的 JSON 解析而来
 */
public class PushData {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
