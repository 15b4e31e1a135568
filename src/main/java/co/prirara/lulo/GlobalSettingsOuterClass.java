/*
 * Class holder with no instances; its extension registration hook leaves the registry unchanged,
 * since its body is empty.
 */
package co.prirara.lulo;

/**
 * Protobuf class holder wrapper
 */
public final class GlobalSettingsOuterClass {
    private GlobalSettingsOuterClass(){}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    // @@protoc_insertion_point(outer_class_scope)
}
