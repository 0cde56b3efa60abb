/*
 * Read-only view of a driver: numeric id, identifier, name, description, source id and the linked
 * RestUser account.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.usermanagement.model.RestUser;

public interface Driver {

	Integer getId();

	String getIdentifier();

	String getName();

	String getDescription();

	String getSourceId();

	RestUser getUser();

}
