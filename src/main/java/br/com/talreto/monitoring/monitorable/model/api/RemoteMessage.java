/*
 * Response carrying a code, a boolean result, a message and a description for a monitorable
 * identified by its type and source id.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface RemoteMessage {

	String getCode();

	boolean getResult();

	String getMessage();

	String getDescription();

	StandardMonitorableType getType();

	String getSourceId();

}
