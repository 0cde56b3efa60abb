/*
 * Declares an empty public class with only a no-argument constructor.
 */
package br.com.talreto.executionmobile;

public class DataBindingInfo {
    public DataBindingInfo() {
    }

}
