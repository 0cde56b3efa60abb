/*
 * Holds an entity id, an attachment type and a count. Values are set only through the
 * three-argument constructor, since no setters exist; the no-arg constructor leaves id and
 * quantity at 0 and type null. toString prints all three fields through Guava's MoreObjects
 * helper.
 */
package br.com.talreto.attachment.model;

import com.google.common.base.MoreObjects;

public class AttachmentInfoDTO {

    private int entityId;

    private AttachmentType type;

    private int quantity;

    public AttachmentInfoDTO() {
    }

    public AttachmentInfoDTO(int entityId, AttachmentType type, int quantity) {
        this.entityId = entityId;
        this.type = type;
        this.quantity = quantity;
    }

    public int getEntityId() {
        return entityId;
    }

    public AttachmentType getType() {
        return type;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("entityId", entityId)
                .add("type", type)
                .add("quantity", quantity)
                .toString();
    }
}
