/*
 * Names the related data a monitorable lookup can be asked to load.
 */
package br.com.talreto.monitoring.monitorable.client;

public enum DataFetcherType {

    TRANSITION,
    DRIVER,
    OCCURRENCE,
    EXTENSION,
    COMMENTS,
    CHILDREN,
    INVOICE_ITEMS,
    ROOT,
    TRACKING_DETAILS,
}
