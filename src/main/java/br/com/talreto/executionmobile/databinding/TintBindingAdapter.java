/*
 * Declares a class with no members, so it adds no binding adapters.
 */
package br.com.talreto.executionmobile.databinding;

public class TintBindingAdapter {

}
