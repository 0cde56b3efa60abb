/*
 * Email subjects and bodies for departure and delay notices, a delay grouping range, and a
 * signature image held as raw bytes.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableEmailTemplate {

	Integer getId();
	Integer getGroupingByDelayRange();
	String getDepartureSubject();
	String getDepartureMessageBody();
	String getDelaySubject();
	String getDelayMessageBody();
	byte[] getSignatureTemplateImage();

}
