/*
 * Carries the recommender's mobile number as a single String, with a getter and setter and no
 * format checks.
 */
package com.valrorio.app.module.entity.mine;

public class ResRecommendAddResult {
    private String recommenderMobile;

    public String getRecommenderMobile() {
        return recommenderMobile;
    }

    public void setRecommenderMobile(String recommenderMobile) {
        this.recommenderMobile = recommenderMobile;
    }
}
