package br.com.talreto.workhourscontrol.model.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson-mapped entity referenced by a work record, such as its user; every field may be null.
 */
public class RestEntityDto implements EntityDto {

	/**
	 * Jackson maps each field by the name in its annotation, so renaming the Java field keeps the
	 * JSON name.
	 */
	@JsonProperty("id")
	private Integer id;

	@JsonProperty("sourceId")
	private String sourceId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	public RestEntityDto() {
	}

	public RestEntityDto(Integer id, String sourceId, String name, String description) {
		this.id = id;
		this.sourceId = sourceId;
		this.name = name;
		this.description = description;
	}

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Prints null fields as "null" and quotes the strings.
	 */
	@Override
	public String toString() {
		// A null string prints as 'null', in quotes, so it reads the same as the text "null".
		return "RestEntityDto{" +
				"id=" + id +
				", sourceId='" + sourceId + '\'' +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				'}';
	}
}
