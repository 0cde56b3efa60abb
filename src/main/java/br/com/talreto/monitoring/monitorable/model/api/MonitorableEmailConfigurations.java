/*
 * Mail-server settings for sending monitorable emails: sender, credentials, host and port, plus
 * SSL, TLS, authentication and debug switches.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableEmailConfigurations {

	Integer getId();
	String getEmailSenderAddress();
	String getUsername();
	String getUserPassword();
	Integer getPort();
	boolean isSsl();
	String getHost();
	boolean isTls();
	boolean isAuthentication();
	boolean isDebug();
}
