/*
 * Declares read access to an entity's id, name, description and source id.
 */
package br.com.talreto.workhourscontrol.model.api;

public interface EntityDto {
	String getDescription();

	Integer getId();

	String getName();

	String getSourceId();
}
