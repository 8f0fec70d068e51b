/*
 * Lets several text watchers observe one EditText: the constructor registers this object as the
 * EditText's listener once, and each before, on and after change callback is then relayed to every
 * added watcher in the order it was added.
 */
package com.valrorio.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用于实现一个EditText多个监听
 */
public class EditTextWatcherManager implements TextWatcher {

    private EditText mEditText;
    private List<TextWatcher> mWatchers = new ArrayList<>(1);

    public EditTextWatcherManager(EditText editText) {
        if (editText == null) {
            throw new IllegalStateException("EditText must not be null！");
        }
        mEditText = editText;
        // Registration happens here, so callers never add their own watchers to the EditText
        // directly.
        mEditText.addTextChangedListener(this);
    }

    /**
     * 添加其它监听器
     * @param watcher 其它监听器
     */
    public void addTextWacher(TextWatcher watcher) {
        // A watcher added twice is called twice per callback, because the list keeps duplicates.
        mWatchers.add(watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextWatcher watcher : mWatchers) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : mWatchers) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : mWatchers) {
            watcher.afterTextChanged(s);
        }
    }
}
