/*
 * Details of one review: who wrote it and where they are, the star score, the text, the photo
 * addresses and the merchant's reply.
 */
package com.valrorio.app.module.entity.mine;

import java.util.List;

/**
 * 评价详情
 */
public class ResMineEvaluateDetailData {

    private String userIcon;        //评价用户头像地址
    private String userName;        //评价用户昵称
    private String location;        //评价用户所在地
    /**
     * A float, so a fractional score such as 4.5 can be held.
     */
    private float score;            //评分（星数）
    private String content;         //评价内容
    private List<String> photos;    //评价图片地址
    private String reply;           //商家回复，未回复时为空

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here too.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
