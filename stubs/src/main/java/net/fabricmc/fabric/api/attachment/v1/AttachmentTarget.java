/** Stand-in for Fabric API's attachment target: what data attachments are kept on (entities here). */
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
    /** The value attached under the type, or null. */
    <A> A getAttached(AttachmentType<A> type);

    /** Attaches the value; answers the value it replaced, or null. */
    <A> A setAttached(AttachmentType<A> type, A value);

    /** Removes the value; answers it, or null. */
    <A> A removeAttached(AttachmentType<A> type);
}
