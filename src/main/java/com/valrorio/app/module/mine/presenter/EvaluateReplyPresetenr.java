/*
 * Declares a reply action that takes an entity id and the reply text.
 */
package com.valrorio.app.module.mine.presenter;

public interface EvaluateReplyPresetenr {
    void toReply(String entityId,String content);
}
