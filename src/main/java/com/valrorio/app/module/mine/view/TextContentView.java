/*
 * A single callback that hands the view its text body as a string.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface TextContentView extends FragmentListener.UsualViewOperator {
    void setContent(String content);
}
