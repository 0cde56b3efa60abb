/*
 * Entity that comes from an outside system and combines the externalization, name and description
 * contracts. It redeclares id, name, description and source id as @Nullable, so callers must allow
 * any of them to be absent.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.identifiable.Describable;
import br.com.talreto.identifiable.ExternalizableEntity;
import br.com.talreto.identifiable.Nameable;

import javax.annotation.Nullable;

public interface ExternalEntity extends ExternalizableEntity, Nameable, Describable {

	@Nullable
	Integer getId();

	@Nullable
	@Override
	String getName();

	@Nullable
	@Override
	String getDescription();

	@Nullable
	@Override
	String getSourceId();

}
