/*
 * Pull-to-refresh view of ResMineScore items that also receives a score string through
 * setParseScore.
 */
package com.valrorio.app.module.mine.view.statistics;

import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.entity.mine.ResMineScore;

public interface ScorePtrView extends PtrView<ResMineScore> {
    void setParseScore(String score);
}
