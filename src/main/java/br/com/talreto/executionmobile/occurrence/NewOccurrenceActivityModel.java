/*
 * Backs the new occurrence form through data binding. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so any view bound to that property refreshes. The
 * value and quantity stay as the text that was typed, while days, hours and minutes are picker
 * numbers. isValidToSend is not stored; it is recomputed whenever sending or comment changes.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.talreto.executionmobile.BR;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

/**
 * Observable state of the new occurrence form: the comment, the impact values typed in and the
 * sending flag. The minutes hold the picker index, in steps of 15 minutes.
 */
public class NewOccurrenceActivityModel extends BaseObservable {

    /**
     * Starts empty, so isValidToSend is false until some comment is typed.
     */
    private String comment = "";
    /**
     * Kept as the typed text and starts at "0"; nothing in this class checks that it is a number.
     */
    private String value = "0";
    private String quantity = "0";
    private int days;
    private int hours;
    private int minutes;
    /**
     * True adds the impact (a delay, an extra cost); false subtracts it.
     */
    private boolean timeImpact = true;
    /**
     * Uses the same sign rule as timeImpact, applied to the value.
     */
    private boolean valueImpact = true;
    /**
     * While true, isValidToSend is false, so a second send cannot start during the first.
     */
    private boolean sending;

    @Bindable
    public String getComment() {
        return comment;
    }

    /**
     * Only BR.comment is notified; validToSend refreshes because of the dependency declared on
     * isValidToSend.
     */
    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }

    @Bindable
    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
        notifyPropertyChanged(BR.hours);
    }

    @Bindable
    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
        notifyPropertyChanged(BR.minutes);
    }

    @Bindable
    public boolean isTimeImpact() {
        return timeImpact;
    }

    public void setTimeImpact(boolean timeImpact) {
        this.timeImpact = timeImpact;
        notifyPropertyChanged(BR.timeImpact);
    }

    @Bindable
    public boolean isValueImpact() {
        return valueImpact;
    }

    public void setValueImpact(boolean valueImpact) {
        this.valueImpact = valueImpact;
        notifyPropertyChanged(BR.valueImpact);
    }

    @Bindable
    public boolean isSending() {
        return sending;
    }

    /**
     * Views bound to validToSend also refresh, because isValidToSend lists sending as a
     * dependency.
     */
    public void setSending(boolean sending) {
        this.sending = sending;
        notifyPropertyChanged(BR.sending);
    }

    /**
     * Saving needs a comment and no send already running.
     */
    @Bindable({"sending", "comment"})
    public boolean isValidToSend() {
        // For example, comment "late" with sending false gives true, while an empty or null
        // comment, or sending true, gives false.
        return !sending && !Strings.isNullOrEmpty(comment);
    }

    @Override
    public String toString() {
        // Only a null comment, value or quantity can be left out; the ints and booleans always
        // print.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("comment", comment)
                .add("value", value)
                .add("quantity", quantity)
                .add("days", days)
                .add("hours", hours)
                .add("minutes", minutes)
                .add("timeImpact", timeImpact)
                .add("valueImpact", valueImpact)
                .add("sending", sending)
                .toString();
    }
}
