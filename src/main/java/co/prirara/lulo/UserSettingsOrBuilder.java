/*
 * Read-side interface shared by UserSettings and its Builder; it declares no fields.
 */
package co.prirara.lulo;

public interface UserSettingsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:UserSettings)
        com.google.protobuf.MessageLiteOrBuilder {
}
