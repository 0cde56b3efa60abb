/*
 * Action run by a modal button after its dialog closes; EMPTY does nothing.
 */
package br.com.talreto.executionmobile.modal;

public interface ModalCallback {

    ModalCallback EMPTY = () -> {/*Blank callback*/};

    void call();

}
