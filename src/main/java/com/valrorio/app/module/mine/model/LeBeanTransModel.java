/*
 * Declares a LeBean transfer between two user ids that reports only success or failure.
 */
package com.valrorio.app.module.mine.model;

/**
 * 乐豆转账Model
 */
public interface LeBeanTransModel {
    interface LeBeanTransCallback{
        void transResult(boolean isSuccess);
    }

    void doTrans(String usrId, String toUsrId, double money, LeBeanTransCallback callback);
}
