/*
 * Lets an enum supply its own wire number, which DataEncoderContext writes instead of its ordinal.
 */
package protobuf;

public interface ProtoEnum {
    int getNumber();
}
