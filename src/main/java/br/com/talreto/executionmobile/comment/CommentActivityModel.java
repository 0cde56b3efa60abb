/*
 * Observable state shared by the comment screen's layout and activity: a loading flag and the
 * typed text. Each setter notifies its own property, and isValidToSend declares both as
 * dependencies, so bound views re-evaluate it whenever either one changes.
 */
package br.com.talreto.executionmobile.comment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.talreto.executionmobile.BR;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

public class CommentActivityModel extends BaseObservable {

    private boolean loading;
    private String content;

    public CommentActivityModel() {
        // Starting with empty rather than null text lets saveComment call isEmpty on the content
        // directly.
        loading = false;
        content = "";
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable(value = {"loading", "content"})
    public boolean isValidToSend() {
        return !isLoading() && !Strings.isNullOrEmpty(content);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("loading", loading)
                .add("content", content)
                .toString();
    }
}
