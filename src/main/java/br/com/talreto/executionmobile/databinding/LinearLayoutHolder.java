package br.com.talreto.executionmobile.databinding;

/**
 * Holder type of a binding's LinearLayout root; the work hours item binding declares one but
 * never fills it.
 */
public class LinearLayoutHolder {
}
