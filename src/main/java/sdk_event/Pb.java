/*
 * Defines three protocol buffer message types for the sdk_event package on top of the
 * protobuf-java runtime: an Event record that holds an optional User message, an optional Header
 * message and four string fields, plus the User and Header records themselves. Every type keeps a
 * presence bitmask, reads fields off the wire in a tag-switch loop, writes back only the present
 * fields followed by any unknown fields it kept, and caches its size and hash. Builders gather
 * values, and buildPartial copies them into a new immutable message. Static descriptors come from
 * one embedded serialized file descriptor and must be built before any message class is used.
 */
package sdk_event;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the file-level descriptor, the per-message descriptors and reflection tables, and the
 * Event, Header and User message classes with their builders. It is final and only groups static
 * members, so no instance of it is ever used.
 */
public final class Pb {
    /**
     * Built once at class load from the embedded serialized descriptor, with no dependency files.
     * It has to be declared before the message descriptors below, because static initializers run
     * in textual order and those fields call getFileDescriptor(); moving it lower would leave them
     * reading null.
     */
    private static Descriptors.FileDescriptor fileDescriptor =
    Descriptors.FileDescriptor
    .internalBuildGeneratedFileFrom(
    new String[] {
    "\n\017sdk_event.proto\022\tsdk_event\"\223\001\n\005Event\022\035" +
    "\n\004User\030\001 \001(\0132\017.sdk_event.User\022!\n\006Header\030" +
    "\002 \001(\0132\021.sdk_event.Header\022\021\n\tEventName\030\003 " +
    "\001(\t\022\016\n\006Params\030\004 \001(\t\022\021\n\tLocalTime\030\005 \001(\t\022\022" +
    "\n\nServerTime\030\006 \001(\t\",\n\004User\022\024\n\014UserUnique" +
    "Id\030\001 \001(\t\022\016\n\006UserId\030\002 \001(\t\"\302\004\n\006Header\022\022\n\nA" +
    "ppPackage\030\001 \001(\t\022\022\n\nAppVersion\030\002 \001(\t\022\022\n\nD" +
    "eviceName\030\003 \001(\t\022\023\n\013DeviceModel\030\004 \001(\t\022\r\n\005" +
    "Model\030\005 \001(\t\022\023\n\013BootTimeSec\030\006 \001(\t\022\025\n\rSyst" +
    "emVersion\030\007 \001(\t\022\016\n\006Memory\030\010 \001(\t\022\014\n\004Disk\030" +
    "\t \001(\t\022\023\n\013DeviceMntId\030\n \001(\t\022\026\n\016DeviceInit" +
    "Time\030\013 \001(\t\022\023\n\013SysFileTime\030\014 \001(\t\022\021\n\tClien" +
    "tTun\030\r \001(\t\022\022\n\nClientAnpi\030\016 \001(\t\022\021\n\tUserAg" +
    "ent\030\017 \001(\t\022\014\n\004Ipv4\030\020 \001(\t\022\014\n\004Ipv6\030\021 \001(\t\022\017\n" +
    "\007ClickId\030\022 \001(\t\022\014\n\004Idfa\030\023 \001(\t\022\014\n\004Idfv\030\024 \001" +
    "(\t\022\022\n\nSdkVersion\030\025 \001(\t\022\020\n\010Deeplink\030\026 \001(\t" +
    "\022\020\n\010DeviceId\030\027 \001(\t\022\020\n\010OpenUdid\030\030 \001(\t\022\021\n\t" +
    "OsVersion\030\031 \001(\t\022\014\n\004Udid\030\032 \001(\t\022\014\n\004Oaid\030\033 " +
    "\001(\t\022\016\n\006OsName\030\034 \001(\t\022\022\n\nAppChannel\030\035 \001(\t\022" +
    "\025\n\rClickIdSource\030\036 \001(\t\022\025\n\rClickIdNature\030" +
    "\037 \001(\tB\017\n\tsdk_eventB\002Pb"
    },
    new Descriptors.FileDescriptor[] {
    });
    /**
     * Looked up by position in the file's message list: index 0 is used for Event, 1 for User and
     * 2 for Header. If the embedded descriptor changes order, these indexes must change with it,
     * or reflection and the field-number checks will point at the wrong type.
     */
    private static final Descriptors.Descriptor eventDescriptor = getFileDescriptor().getMessageTypes().get(0);

    /**
     * The accessor tables give reflective get, set and has access by field name. They stay unbound
     * until ensureFieldAccessorsInitialized is first called from internalGetFieldAccessorTable
     * with the concrete message and builder classes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessorTable;
    private static final Descriptors.Descriptor userDescriptor = getFileDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable userFieldAccessorTable;
    private static final Descriptors.Descriptor headerDescriptor = getFileDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable headerFieldAccessorTable;
    static {
      // The names are given in field order, one per field of the matching descriptor, and each
      // name is later turned into accessor method names on the message and builder classes. The
      // table needs the descriptor fields above, so this block runs after they are set.
      eventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          eventDescriptor,
          new String[] {
          "User","Header","EventName","Params","LocalTime","ServerTime",
          });
      userFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          userDescriptor,
          new String[] {
          "UserUniqueId","UserId",
          });
      // The Header table lists one entry per descriptor field, 31 in all, so its length must match
      // the field count of headerDescriptor. The entries sit in field-number order, from
      // AppPackage as field 1 to ClickIdNature as field 31.
      headerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          headerDescriptor,
          new String[] {
          "AppPackage","AppVersion","DeviceName","DeviceModel","Model","BootTimeSec","SystemVersion","Memory","Disk","","DeviceInitTime","SysFileTime","ClientTun","ClientAnpi","UserAgent","Ipv4","Ipv6","ClickId","Idfa","","SdkVersion","Deeplink","DeviceId","OpenUdid","OsVersion","Udid","Oaid","OsName","AppChannel","ClickIdSource","ClickIdNature",
          });
    }

    /**
     * Entry point for reflection and for descriptors that depend on this file; it returns the
     * single instance built at class load and never rebuilds it.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
      return fileDescriptor;
    }

    /**
     * Immutable message with two nested message fields, User (1) and Header (2), and four string
     * fields, EventName (3), Params (4), LocalTime (5) and ServerTime (6). Presence of each field
     * is tracked by one bit of bitField0_, from 0x01 for field 1 up to 0x20 for field 6.
     */
    public static final class Event extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      // Use Event.newBuilder() to construct.
      private Event(GeneratedMessageV3.Builder<?> builder) {
        // Used only by EventBuilder.buildPartial, which fills every field and the presence mask
        // right after this call. The superclass takes the builder's unknown fields.
        super(builder);
      }
      /**
       * Every string field starts as "" so getters never return null, even for fields whose
       * presence bit is clear. The two message fields stay null, and their getters map null to the
       * default instance.
       */
      private Event() {
        eventName_ = "";
        params_ = "";
        localTime_ = "";
        serverTime_ = "";
      }

      /**
       * Reflective factory hook of GeneratedMessageV3; it returns a fresh empty Event with all
       * strings set to "" and no presence bits.
       */
      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new Event();
      }

      /**
       * Returns the fields read from the wire that this type does not know. They are kept so that
       * writeTo re-emits them unchanged and equals/hashCode take them into account.
       */
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Parsing constructor, reached only through PARSER.parsePartialFrom. It reads tags until the
       * end of input or an end-group tag and fills fields as it goes. If the same field appears
       * more than once, string fields keep the last value and message fields are merged.
       */
      private Event(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // The registry must not be null; the check fails early with NullPointerException before
        // any byte of input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // This local builder hides the inherited unknownFields field on purpose; it gathers
        // unknown fields during the loop and is frozen into the field in the finally block.
        UnknownFieldSet.Builder
            unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          // Each pass reads one tag. The tag is (fieldNumber << 3) | wireType, and all known
          // fields here use wire type 2 (length-delimited), so field n has tag 8n+2.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input (or at the end of the current length
              // limit for a nested read), which ends the message normally.
              case 0:
                done = true;
                break;
              // Tag 10 = (1 << 3) | 2, the User field. readMessage reads a length prefix and then
              // parses exactly that many bytes with User.PARSER.
              case 10: {
                User.UserBuilder subBuilder = null;
                // If User was already seen earlier in the same input, the old value is kept so the
                // new one can be merged into it instead of replacing it. For example, a first User
                // with UserId "a" and a second with only UserUniqueId "b" give a User holding
                // both.
                if (((bitField0_ & 0x00000001) != 0)) {
                  subBuilder = user_.toBuilder();
                }
                user_ =
                input.readMessage(User.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeUser(user_);
                  user_ = subBuilder.buildPartial();
                }
                // The bit is set only after a successful read, so an exception inside readMessage
                // leaves hasUser() false unless an earlier occurrence already set it.
                bitField0_ |= 0x00000001;
                break;
              }
              // Tag 18 = (2 << 3) | 2, the Header field, handled with the same merge-on-repeat
              // rule as User.
              case 18: {
                Header.HeaderBuilder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = header_.toBuilder();
                }
                header_ =
                input.readMessage(Header.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeHeader(header_);
                  header_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Tag 26 = (3 << 3) | 2, EventName. The raw bytes are stored as they are, without
              // UTF-8 decoding; getEventName decodes them lazily on first use.
              case 26: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000004;
                // Storing the ByteString means input that is not valid UTF-8 still parses; the
                // bytes are kept whole and can be written back unchanged by writeTo.
                eventName_ = bs;
                break;
              }
              case 34: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000008;
                params_ = bs;
                break;
              }
              // Tags 42 and 50 are fields 5 and 6, (5 << 3) | 2 and (6 << 3) | 2, and both follow
              // the same raw-bytes rule as EventName.
              case 42: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000010;
                localTime_ = bs;
                break;
              }
              case 50: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000020;
                serverTime_ = bs;
                break;
              }
              // Any other tag, including a known field number sent with a different wire type,
              // goes to parseUnknownField, which keeps it in the unknown set. A false result means
              // an end-group tag, which stops the loop.
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partially filled message to the exception, so EventBuilder.mergeFrom can
          // still merge what was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain I/O failures are wrapped so that callers of the parser see a single exception
          // type carrying the partial message.
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, so even a partial message has a non-null,
          // immutable unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Static access to the Event descriptor, also used by hashCode to fold the message type into
       * the hash.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return eventDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the reflection table to Event and EventBuilder on first call; later calls return
        // the same bound table.
        return eventFieldAccessorTable
            .ensureFieldAccessorsInitialized(Event.class, Event.EventBuilder.class);
      }

      /**
       * Presence mask for the six fields; bit k-1 is set when field k was parsed or merged in. It
       * is independent of the value, so a field explicitly set to "" still counts as present.
       */
      private int bitField0_;
      public static final int USER_FIELD_NUMBER = 1;
      private User user_;
      /**
       * <code>User User = 1;</code>
       */
      public boolean hasUser() {
        // Presence comes only from bit 0x01, not from user_ being non-null; buildPartial may leave
        // user_ null or set, depending on the builder.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>User User = 1;</code>
       */
      public User getUser() {
        // Never returns null. When the field is absent the shared empty User instance is returned,
        // so callers can chain getters without a null check.
        return user_ == null ? User.getDefaultInstance() : user_;
      }
      /**
       * <code>User User = 1;</code>
       */
      public Pb.UserOrBuilder getUserOrBuilder() {
        // Same object as getUser(); the read-only view type lets callers work with a message or a
        // builder alike.
        return user_ == null ? User.getDefaultInstance() : user_;
      }

      public static final int HEADER_FIELD_NUMBER = 2;
      private Header header_;
      /**
       * <code>Header Header = 2;</code>
       */
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>Header Header = 2;</code>
       */
      public Header getHeader() {
        return header_ == null ? Header.getDefaultInstance() : header_;
      }
      /**
       * <code>Header Header = 2;</code>
       */
      public Pb.HeaderOrBuilder getHeaderOrBuilder() {
        return header_ == null ? Header.getDefaultInstance() : header_;
      }

      public static final int EVENT_NAME_FIELD_NUMBER = 3;
      /**
       * Holds either a String or a ByteString. volatile makes the lazy swap between the two forms
       * visible to other threads; a race only means both threads convert, with equal results.
       */
      private volatile Object eventName_;
      /**
       * <code>string EventName = 3;</code>
       */
      public boolean hasEventName() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>string EventName = 3;</code>
       */
      public String getEventName() {
        // A String is returned directly. A ByteString is decoded, and the decoded String is cached
        // back into the field only when the bytes are valid UTF-8, so invalid input is decoded
        // again on each call and the original bytes stay available.
        Object ref = eventName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Without this check, caching a String decoded from bad bytes would lose the original
          // bytes, and getEventNameBytes and writeTo would then emit different data than was
          // received.
          if (bs.isValidUtf8()) {
            eventName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string EventName = 3;</code>
       */
      public ByteString getEventNameBytes() {
        // The reverse of getEventName: a cached String is encoded once and the ByteString replaces
        // it in the field, so repeated serialization skips re-encoding.
        Object ref = eventName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          eventName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int PARAMS_FIELD_NUMBER = 4;
      private volatile Object params_;
      /**
       * <code>string Params = 4;</code>
       */
      public boolean hasParams() {
        // Bit 0x08 marks field 4. When it is clear, getParams() still returns "" from the
        // constructor default, so only hasParams() tells absent apart from empty.
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>string Params = 4;</code>
       */
      public String getParams() {
        // Same lazy String/ByteString caching as getEventName; the cache is written only for valid
        // UTF-8 bytes.
        Object ref = params_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            params_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Params = 4;</code>
       */
      public ByteString getParamsBytes() {
        // Encodes the cached String once and stores the ByteString for later calls and for
        // writeTo.
        Object ref = params_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          params_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int LOCAL_TIME_FIELD_NUMBER = 5;
      private volatile Object localTime_;
      /**
       * <code>string LocalTime = 5;</code>
       */
      public boolean hasLocalTime() {
        // Bit 0x10 marks field 5.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>string LocalTime = 5;</code>
       */
      public String getLocalTime() {
        // Lazy decoding with caching only on valid UTF-8, as for the other string fields.
        Object ref = localTime_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            localTime_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string LocalTime = 5;</code>
       */
      public ByteString getLocalTimeBytes() {
        // Returns the stored ByteString, or encodes and caches a String the first time.
        Object ref = localTime_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          localTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int SERVER_TIME_FIELD_NUMBER = 6;
      private volatile Object serverTime_;
      /**
       * <code>string ServerTime = 6;</code>
       */
      public boolean hasServerTime() {
        // Bit 0x20 marks field 6, the highest bit this message uses.
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>string ServerTime = 6;</code>
       */
      public String getServerTime() {
        // Decodes ServerTime bytes on demand and caches the String only if the bytes were valid
        // UTF-8.
        Object ref = serverTime_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverTime_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ServerTime = 6;</code>
       */
      public ByteString getServerTimeBytes() {
        // Encodes a cached String once, then keeps the ByteString for later calls.
        Object ref = serverTime_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          serverTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Event has no required fields and this check does not look at the nested messages, so the
        // result is always true and is cached as 1 on the first call; the 0 branch above is never
        // reached by the code shown.
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes present fields in ascending field number, then the unknown fields. Absent fields
       * are skipped even if they hold "", so the output round-trips presence exactly.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          // getUser() is used instead of user_ so that a set bit with a null reference still
          // writes the empty User rather than failing.
          output.writeMessage(1, getUser());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeMessage(2, getHeader());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          // writeString accepts the Object form and handles both String and ByteString, so no
          // decoding or encoding is forced here.
          GeneratedMessageV3.writeString(output, 3, eventName_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          GeneratedMessageV3.writeString(output, 4, params_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          GeneratedMessageV3.writeString(output, 5, localTime_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          GeneratedMessageV3.writeString(output, 6, serverTime_);
        }
        // Unknown fields kept from parsing are appended last, so bytes this type does not
        // understand survive a read-write cycle.
        unknownFields.writeTo(output);
      }

      /**
       * Computes the exact byte count writeTo will produce, adding the same fields under the same
       * presence bits.
       */
      @Override
      public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass; any other value is a cached result, which
        // is sound because the message is immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          // For a message field the size is tag bytes plus a varint length plus the nested size.
          // An empty User that is present costs 2 bytes: tag 10 and length 0.
          size += CodedOutputStream
            .computeMessageSize(1, getUser());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getHeader());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          // For a string field it is tag plus length varint plus payload; EventName "abc" gives 1
          // + 1 + 3 = 5 bytes.
          size += GeneratedMessageV3.computeStringSize(3, eventName_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += GeneratedMessageV3.computeStringSize(4, params_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += GeneratedMessageV3.computeStringSize(5, localTime_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += GeneratedMessageV3.computeStringSize(6, serverTime_);
        }
        // Unknown fields add their own encoded size, matching the final write in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Two Events are equal when every field has the same presence, every present field has an
       * equal value, and the unknown fields match. Absent fields are not compared, so their stored
       * defaults never matter.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Event)) {
          // Objects of other types are handed to the superclass, which compares by descriptor and
          // field values, so a dynamic message with the same content can still compare equal.
          return super.equals(obj);
        }
        Event other = (Event) obj;

        // Presence is compared first, so an absent User and a present but empty User make the
        // messages unequal even though getUser() returns equal values.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
          if (!getUser()
              .equals(other.getUser())) return false;
        }
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader()) {
          if (!getHeader()
              .equals(other.getHeader())) return false;
        }
        if (hasEventName() != other.hasEventName()) return false;
        if (hasEventName()) {
          // Strings are compared through their decoded form, so one side holding a String and the
          // other holding the same text as valid UTF-8 bytes still compare equal.
          if (!getEventName()
              .equals(other.getEventName())) return false;
        }
        if (hasParams() != other.hasParams()) return false;
        if (hasParams()) {
          if (!getParams()
              .equals(other.getParams())) return false;
        }
        if (hasLocalTime() != other.hasLocalTime()) return false;
        if (hasLocalTime()) {
          if (!getLocalTime()
              .equals(other.getLocalTime())) return false;
        }
        if (hasServerTime() != other.hasServerTime()) return false;
        if (hasServerTime()) {
          if (!getServerTime()
              .equals(other.getServerTime())) return false;
        }
        // Unknown fields take part in equality, so two messages that differ only in fields this
        // type does not know are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes the descriptor, then each present field's number and value, then the unknown fields.
       * Fields are visited in the same order as in equals, which keeps the two consistent.
       */
      @Override
      public int hashCode() {
        // 0 means not yet computed. A hash that happens to work out to 0 is simply computed again
        // on every call, which is still correct.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Worked case with no fields set: hash = 29 * (19*41 + descriptorHash) + unknownHash. Each
        // present field adds two steps, times 37 plus its number and times 53 plus its value hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasUser()) {
          // Folding in the field number keeps equal values in different fields from giving the
          // same contribution.
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getUser().hashCode();
        }
        if (hasHeader()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getHeader().hashCode();
        }
        if (hasEventName()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getEventName().hashCode();
        }
        if (hasParams()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getParams().hashCode();
        }
        if (hasLocalTime()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getLocalTime().hashCode();
        }
        if (hasServerTime()) {
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getServerTime().hashCode();
        }
        // int overflow wraps silently here, which is expected; only consistency with equals
        // matters.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * The parseFrom and parseDelimitedFrom overloads all delegate to PARSER, which fails with
       * InvalidProtocolBufferException when parsing stops early or the input is malformed.
       */
      public static Event parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Event parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Event parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Event parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Event parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Event parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream overloads go through parseWithIOException, which lets real I/O failures reach the
       * caller as IOException instead of a protocol exception.
       */
      public static Event parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static Event parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and parses only that many bytes, so several messages
       * can be read in turn from one stream.
       */
      public static Event parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static Event parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Reads from a CodedInputStream the caller already owns, consuming up to its current limit
       * or the end of input.
       */
      public static Event parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static Event parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Builder entry points: a fresh builder, or a fresh builder pre-filled from a prototype.
       */
      @Override
      public Event.EventBuilder newBuilderForType() {
        return newBuilder();
      }
      public static Event.EventBuilder newBuilder() {
        // Calling toBuilder on the default instance takes the short branch below and returns an
        // empty builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Event.EventBuilder newBuilder(Event prototype) {
        // Presence is kept: only fields set in the prototype are copied, together with its unknown
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeEvent(prototype);
      }

      @Override
      public Event.EventBuilder toBuilder() {
        // The identity check avoids merging the empty default; any other message is copied into a
        // new builder through mergeEvent.
        return this == DEFAULT_INSTANCE
            ? new Event.EventBuilder() : new Event.EventBuilder().mergeEvent(this);
      }

      @Override
      protected Event.EventBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        // Used when this Event is a field inside another builder; the parent is notified of
        // changes through onChanged.
        Event.EventBuilder builder = new Event.EventBuilder(parent);
        return builder;
      }

      /**
       * Mutable counterpart of Event. It keeps its own presence mask and field values and can hold
       * the User and Header fields either as plain messages or through nested field builders once
       * those have been created.
       */
      public static final class EventBuilder extends
          GeneratedMessageV3.Builder<Event.EventBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Points at the same shared table as the message class, bound to the same pair of
          // classes.
          return eventFieldAccessorTable
              .ensureFieldAccessorsInitialized(Event.class, Event.EventBuilder.class);
        }

        // Construct using Pb.Event.newBuilder()
        private EventBuilder() {
          // Without a parent the builder starts empty, with all strings "" and no presence bits.
          maybeForceBuilderInitialization();
        }

        private EventBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The alwaysUseFieldBuilders flag makes the builder create nested field builders for User
         * and Header right away, instead of only when they are first needed.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            // Creating the field builders moves the current values into them; after this, getUser
            // and getHeader read through the builders.
            getUserFieldBuilder();
            getHeaderFieldBuilder();
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return eventDescriptor;
        }

        @Override
        public Event getDefaultInstanceForType() {
          return Event.getDefaultInstance();
        }

        @Override
        public Event build() {
          Event result = buildPartial();
          // Required because build() must refuse messages with required fields unset. Event's
          // isInitialized is always true, so this throw is never reached in practice.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Event buildPartial() {
          Event result = new Event(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            // When a field builder exists it owns the value and user_ was cleared, so the value
            // must come from userBuilder_.build(), not from the field.
            if (userBuilder_ == null) {
              result.user_ = user_;
            } else {
              result.user_ = userBuilder_.build();
            }
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (headerBuilder_ == null) {
              result.header_ = header_;
            } else {
              result.header_ = headerBuilder_.build();
            }
            to_bitField0_ |= 0x00000002;
          }
          // String values are copied even when their bit is clear, so an unset field carries the
          // builder's "" into the message; the mask alone decides presence.
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.eventName_ = eventName_;
          if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
          }
          result.params_ = params_;
          if (((from_bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000010;
          }
          result.localTime_ = localTime_;
          if (((from_bitField0_ & 0x00000020) != 0)) {
            to_bitField0_ |= 0x00000020;
          }
          result.serverTime_ = serverTime_;
          // The result's mask is rebuilt bit by bit from the builder's mask, so later changes to
          // the builder never reach an already built message.
          result.bitField0_ = to_bitField0_;
          // Marks the builder as built, so nested builders know a parent snapshot has been taken
          // before they report further changes.
          onBuilt();
          return result;
        }

        @Override
        public Event.EventBuilder clone() {
          // Narrows the return type; the superclass makes a copy by merging this builder's current
          // message into a new builder.
          return super.clone();
        }
        @Override
        public Event.EventBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          // setField and addRepeatedField only narrow the return type; the reflective work happens
          // in the superclass through the accessor table.
          return super.setField(field, value);
        }
        @Override
        public Event.EventBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public final Event.EventBuilder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
        @Override
        public final Event.EventBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A foreign message type falls back to the superclass's reflective merge, which matches
         * fields by descriptor.
         */
        @Override
        public Event.EventBuilder mergeFrom(Message other) {
          if (other instanceof Event) {
            return mergeEvent((Event)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merges presence-wise: fields absent in other are left as they are, present strings
         * overwrite, and present nested messages are merged field by field rather than replaced.
         */
        public Event.EventBuilder mergeEvent(Event other) {
          // Returns at once only for the shared default instance itself, by identity; a different
          // empty Event still runs the code below, which changes nothing but its unknown fields.
          if (other == Event.getDefaultInstance()) {return this;}
          if (other.hasUser()) {
            // mergeUser merges into an existing non-default User, so with this builder holding
            // UserId "a" and other holding UserUniqueId "b", the result holds both values.
            mergeUser(other.getUser());
          }
          if (other.hasHeader()) {
            mergeHeader(other.getHeader());
          }
          if (other.hasEventName()) {
            bitField0_ |= 0x00000004;
            // The raw Object is copied, so whichever String or ByteString form other holds is kept
            // without being decoded again.
            eventName_ = other.eventName_;
            onChanged();
          }
          if (other.hasParams()) {
            bitField0_ |= 0x00000008;
            params_ = other.params_;
            onChanged();
          }
          if (other.hasLocalTime()) {
            bitField0_ |= 0x00000010;
            localTime_ = other.localTime_;
            onChanged();
          }
          if (other.hasServerTime()) {
            bitField0_ |= 0x00000020;
            serverTime_ = other.serverTime_;
            onChanged();
          }
          // Unknown fields from other are added to this builder's own unknown fields, not put in
          // their place.
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses with PARSER and merges the result. On a parse failure whatever was read is still
         * merged before the exception is thrown.
         */
        @Override
        public Event.EventBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Event parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The partial message comes from setUnfinishedMessage in the parsing constructor; it
            // can hold some fields even though parsing failed.
            parsedMessage = (Event) e.getUnfinishedMessage();
            // unwrapIOException turns a wrapped I/O failure back into the original IOException;
            // real protocol errors are thrown as they are.
            throw e.unwrapIOException();
          } finally {
            // Runs after both success and failure, so on a failed read the builder keeps every
            // field parsed before the error.
            if (parsedMessage != null) {
              mergeEvent(parsedMessage);
            }
          }
          return this;
        }
        /**
         * The builder's own presence mask, using the same bit per field as Event's mask.
         */
        private int bitField0_;

        /**
         * Holds the User value while no field builder exists; once getUserFieldBuilder runs it is
         * set to null and the field builder owns the value.
         */
        private User user_;
        /**
         * Created lazily; while null, the plain user_ field is the source of truth.
         */
        private SingleFieldBuilderV3<
            User, User.UserBuilder, Pb.UserOrBuilder> userBuilder_;
        /**
         * <code>User User = 1;</code>
         */
        public User getUser() {
          // Reads from whichever of the two storages is active, and falls back to the empty User
          // when nothing was set.
          if (userBuilder_ == null) {
            return user_ == null ? User.getDefaultInstance() : user_;
          } else {
            return userBuilder_.getMessage();
          }
        }
        /**
         * <code>User User = 1;</code>
         */
        public Event.EventBuilder mergeUser(User value) {
          // Without a field builder, the merge is done by hand on user_; with one, the field
          // builder does the merge and notifies the parent itself.
          if (userBuilder_ == null) {
            // All three conditions must hold to merge; otherwise value replaces user_ outright.
            // Replacing is correct when the field is unset or still the shared empty default,
            // since merging into either would give value anyway.
            if (((bitField0_ & 0x00000001) != 0) &&
              user_ != null &&
              user_ != User.getDefaultInstance()) {
              user_ =
                User.newBuilder(user_).mergeUser(value).buildPartial();
            } else {
              // The reference to value is stored directly; it is immutable, so sharing it is safe.
              user_ = value;
            }
            onChanged();
          } else {
            // The field builder merges the fields of value into the User it holds and handles
            // change notification itself.
            userBuilder_.mergeFrom(value);
          }
          // The field becomes present even when value is empty. Merging User.getDefaultInstance()
          // into an unset builder gives hasUser() true, and writeTo then writes tag 10 with length
          // 0.
          bitField0_ |= 0x00000001;
          return this;
        }
        private SingleFieldBuilderV3<
            User, User.UserBuilder, Pb.UserOrBuilder>
            getUserFieldBuilder() {
          // On first call the field builder is seeded with the current getUser() value, linked to
          // this builder as parent, and told whether the builder is clean.
          if (userBuilder_ == null) {
            userBuilder_ = new SingleFieldBuilderV3<>(
                    getUser(),
                    getParentForChildren(),
                    isClean());
            // Clearing user_ makes the field builder the single owner, so the two storages never
            // hold different values.
            user_ = null;
          }
          return userBuilder_;
        }

        private Header header_;
        private SingleFieldBuilderV3<
            Header, Header.HeaderBuilder,
            Pb.HeaderOrBuilder> headerBuilder_;
        /**
         * <code>Header Header = 2;</code>
         */
        public Header getHeader() {
          // Same two-storage rule as getUser: read through the field builder if it exists,
          // otherwise from header_, with the empty Header as fallback.
          if (headerBuilder_ == null) {
            return header_ == null ? Header.getDefaultInstance() : header_;
          } else {
            return headerBuilder_.getMessage();
          }
        }

        /**
         * <code>Header Header = 2;</code>
         */
        public Event.EventBuilder mergeHeader(Header value) {
          // Same merge rules as mergeUser, applied to Header and bit 0x02.
          if (headerBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0) &&
              header_ != null &&
              header_ != Header.getDefaultInstance()) {
              // Merges value into a copy of the current Header, so fields absent in value keep
              // their old values.
              header_ =
                Header.newBuilder(header_).mergeHeader(value).buildPartial();
            } else {
              header_ = value;
            }
            onChanged();
          } else {
            headerBuilder_.mergeFrom(value);
          }
          // Sets Header presence no matter which branch ran above.
          bitField0_ |= 0x00000002;
          return this;
        }
        private SingleFieldBuilderV3<
            Header, Header.HeaderBuilder,
            Pb.HeaderOrBuilder>
            getHeaderFieldBuilder() {
          // Seeds the Header field builder from the current value, then clears header_ below so
          // the field builder is the only owner.
          if (headerBuilder_ == null) {
            headerBuilder_ = new SingleFieldBuilderV3<>(
                    getHeader(),
                    getParentForChildren(),
                    isClean());
            header_ = null;
          }
          return headerBuilder_;
        }

        /**
         * String fields start as "" and can hold a String or a ByteString, depending on whether
         * mergeEvent copied decoded text or raw bytes.
         */
        private Object eventName_ = "";
        private Object params_ = "";
        private Object localTime_ = "";
        private Object serverTime_ = "";
      }

      /**
       * Shared empty Event with no presence bits, used for identity checks in toBuilder and
       * mergeEvent.
       */
      private static final Event DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Event();
      }

      public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Public parser constant; parsePartialFrom runs the parsing constructor and returns whatever
       * it fills in, with no initialization check of its own.
       */
      @Deprecated
      public static final Parser<Event>
          PARSER = new AbstractParser<Event>() {
        @Override
        public Event parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Any failure inside the constructor carries the partial message, which mergeFrom then
          // uses.
          return new Event(input, extensionRegistry);
        }
      };

      /**
       * parser() and getParserForType() return the same singleton, so PARSER does not have to be
       * named directly.
       */
      public static Parser<Event> parser() {
        return PARSER;
      }

      @Override
      public Parser<Event> getParserForType() {
        return PARSER;
      }

      @Override
      public Event getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
    }


    /**
     * Read-only view shared by Header and HeaderBuilder; it adds nothing beyond MessageOrBuilder.
     */
    public interface HeaderOrBuilder extends
        MessageOrBuilder {
    }

    /**
     * Immutable message with 31 string fields, numbered 1 to 31. Field n is tracked by bit 1 <<
     * (n-1), from 0x00000001 for field 1 up to 0x40000000 for field 31, so all fields fit in one
     * int without touching the sign bit.
     */
    public static final class Header extends
            GeneratedMessageV3 implements
            HeaderOrBuilder {
      /**
       * Public field numbers, matching the cases in the parsing constructor, where field n is tag
       * 8n+2.
       */
      public static final int APP_PACKAGE_FIELD_NUMBER = 1;
      public static final int APP_VERSION_FIELD_NUMBER = 2;
      public static final int DEVICE_NAME_FIELD_NUMBER = 3;
      public static final int DEVICE_MODEL_FIELD_NUMBER = 4;
      public static final int MODEL_FIELD_NUMBER = 5;
      public static final int BOOT_TIME_SEC_FIELD_NUMBER = 6;
      public static final int SYSTEM_VERSION_FIELD_NUMBER = 7;
      public static final int MEMORY_FIELD_NUMBER = 8;
      public static final int DISK_FIELD_NUMBER = 9;
      public static final int DEVICE_MNT_ID_FIELD_NUMBER = 10;
      public static final int DEVICE_INIT_TIME_FIELD_NUMBER = 11;
      public static final int SYS_FILE_TIME_FIELD_NUMBER = 12;
      public static final int CLIENT_TUN_FIELD_NUMBER = 13;
      public static final int CLIENT_ANPI_FIELD_NUMBER = 14;
      public static final int USER_AGENT_FIELD_NUMBER = 15;
      public static final int IPV4_FIELD_NUMBER = 16;
      public static final int IPV6_FIELD_NUMBER = 17;
      public static final int CLICK_ID_FIELD_NUMBER = 18;
      public static final int IDFA_FIELD_NUMBER = 19;
      public static final int IDFV_FIELD_NUMBER = 20;
      public static final int SDK_VERSION_FIELD_NUMBER = 21;
      public static final int DEEPLINK_FIELD_NUMBER = 22;
      public static final int DEVICE_ID_FIELD_NUMBER = 23;
      public static final int OPEN_UDID_FIELD_NUMBER = 24;
      public static final int OS_VERSION_FIELD_NUMBER = 25;
      public static final int UDID_FIELD_NUMBER = 26;
      public static final int OAID_FIELD_NUMBER = 27;
      public static final int OS_NAME_FIELD_NUMBER = 28;
      public static final int APP_CHANNEL_FIELD_NUMBER = 29;
      public static final int CLICK_ID_SOURCE_FIELD_NUMBER = 30;
      /**
       * The highest field number, 31. A thirty-second field would need bit 0x80000000, the sign
       * bit, and a 33rd field would need a second mask int.
       */
      public static final int CLICK_ID_NATURE_FIELD_NUMBER = 31;
      private static final long serialVersionUID = 0L;
      // Use Header.newBuilder() to construct.
      private Header(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * All 31 fields start as "", so getters return "" for absent fields and only the has methods
       * show presence.
       */
      private Header() {
        appPackage_ = "";
        appVersion_ = "";
        deviceName_ = "";
        deviceModel_ = "";
        model_ = "";
        bootTimeSec_ = "";
        systemVersion_ = "";
        memory_ = "";
        disk_ = "";
        deviceMntId_ = "";
        deviceInitTime_ = "";
        sysFileTime_ = "";
        clientTun_ = "";
        clientAnpi_ = "";
        userAgent_ = "";
        ipv4_ = "";
        ipv6_ = "";
        clickId_ = "";
        idfa_ = "";
        idfv_ = "";
        sdkVersion_ = "";
        deeplink_ = "";
        deviceId_ = "";
        openUdid_ = "";
        osVersion_ = "";
        udid_ = "";
        oaid_ = "";
        osName_ = "";
        appChannel_ = "";
        clickIdSource_ = "";
        clickIdNature_ = "";
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new Header();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Parses Header bytes in a loop with one case per field. Each case keeps the raw bytes, sets
       * the field's bit and lets a later occurrence of the same field overwrite an earlier one.
       */
      private Header(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder
            unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = (1 << 3) | 2, AppPackage; tags up to 122 (field 15) fit in a single
              // varint byte.
              case 10: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                appPackage_ = bs;
                break;
              }
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                appVersion_ = bs;
                break;
              }
              case 26: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000004;
                deviceName_ = bs;
                break;
              }
              case 34: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000008;
                deviceModel_ = bs;
                break;
              }
              case 42: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000010;
                model_ = bs;
                break;
              }
              case 50: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000020;
                bootTimeSec_ = bs;
                break;
              }
              case 58: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000040;
                systemVersion_ = bs;
                break;
              }
              case 66: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000080;
                memory_ = bs;
                break;
              }
              case 74: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000100;
                disk_ = bs;
                break;
              }
              case 82: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000200;
                deviceMntId_ = bs;
                break;
              }
              case 90: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000400;
                deviceInitTime_ = bs;
                break;
              }
              case 98: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000800;
                sysFileTime_ = bs;
                break;
              }
              case 106: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00001000;
                clientTun_ = bs;
                break;
              }
              case 114: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00002000;
                clientAnpi_ = bs;
                break;
              }
              case 122: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00004000;
                userAgent_ = bs;
                break;
              }
              // Tag 130 = (16 << 3) | 2, the first tag that needs two varint bytes, so
              // computeStringSize(16, "") comes to 2 + 1 = 3 bytes.
              case 130: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00008000;
                ipv4_ = bs;
                break;
              }
              case 138: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00010000;
                ipv6_ = bs;
                break;
              }
              case 146: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00020000;
                clickId_ = bs;
                break;
              }
              case 154: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00040000;
                idfa_ = bs;
                break;
              }
              case 162: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00080000;
                idfv_ = bs;
                break;
              }
              case 170: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00100000;
                sdkVersion_ = bs;
                break;
              }
              case 178: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00200000;
                deeplink_ = bs;
                break;
              }
              case 186: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00400000;
                deviceId_ = bs;
                break;
              }
              case 194: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00800000;
                openUdid_ = bs;
                break;
              }
              case 202: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x01000000;
                osVersion_ = bs;
                break;
              }
              case 210: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x02000000;
                udid_ = bs;
                break;
              }
              case 218: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x04000000;
                oaid_ = bs;
                break;
              }
              case 226: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x08000000;
                osName_ = bs;
                break;
              }
              case 234: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x10000000;
                appChannel_ = bs;
                break;
              }
              case 242: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x20000000;
                clickIdSource_ = bs;
                break;
              }
              // Tag 250 = (31 << 3) | 2, the last known field, which uses presence bit 0x40000000.
              case 250: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x40000000;
                clickIdNature_ = bs;
                break;
              }
              // Unknown tags are kept. A false return from parseUnknownField means an end-group
              // tag, which stops the loop without reading further.
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries this partly filled Header, so HeaderBuilder.mergeFrom can keep
          // the fields read so far.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on every exit from the loop, so the unknown-field set is frozen even after an
          // error.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return headerDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return headerFieldAccessorTable
            .ensureFieldAccessorsInitialized(Header.class, Header.HeaderBuilder.class);
      }

      /**
       * Presence mask for the 31 fields; absent fields still hold "" but are skipped when writing
       * and comparing.
       */
      private int bitField0_;
      /**
       * Holds a String or a ByteString. volatile lets the lazy conversion done by the getters be
       * seen across threads.
       */
      private volatile Object appPackage_;
      /**
       * <code>string AppPackage = 1;</code>
       */
      public boolean hasAppPackage() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>string AppPackage = 1;</code>
       */
      public String getAppPackage() {
        // The same decode-and-cache rule is used for all 31 fields: a String is returned at once,
        // and decoded bytes are cached only when they are valid UTF-8.
        Object ref = appPackage_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Keeping invalid bytes as a ByteString means writeTo and getAppPackageBytes keep
          // returning exactly what was received.
          if (bs.isValidUtf8()) {
            appPackage_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string AppPackage = 1;</code>
       */
      public ByteString
          getAppPackageBytes() {
        // Encodes a cached String once and stores the bytes in its place, which speeds up later
        // size and write calls.
        Object ref = appPackage_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          appPackage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object appVersion_;
      /**
       * <code>string AppVersion = 2;</code>
       */
      public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>string AppVersion = 2;</code>
       */
      public String getAppVersion() {
        Object ref = appVersion_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appVersion_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string AppVersion = 2;</code>
       */
      public ByteString
          getAppVersionBytes() {
        Object ref = appVersion_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          appVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deviceName_;
      /**
       * <code>string DeviceName = 3;</code>
       */
      public boolean hasDeviceName() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>string DeviceName = 3;</code>
       */
      public String getDeviceName() {
        Object ref = deviceName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string DeviceName = 3;</code>
       */
      public ByteString
          getDeviceNameBytes() {
        Object ref = deviceName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          deviceName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deviceModel_;
      /**
       * <code>string DeviceModel = 4;</code>
       */
      public boolean hasDeviceModel() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>string DeviceModel = 4;</code>
       */
      public String getDeviceModel() {
        Object ref = deviceModel_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceModel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string DeviceModel = 4;</code>
       */
      public ByteString
          getDeviceModelBytes() {
        Object ref = deviceModel_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          deviceModel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object model_;
      /**
       * <code>string Model = 5;</code>
       */
      public boolean hasModel() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>string Model = 5;</code>
       */
      public String getModel() {
        Object ref = model_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            model_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Model = 5;</code>
       */
      public ByteString
          getModelBytes() {
        Object ref = model_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          model_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object bootTimeSec_;
      /**
       * <code>string BootTimeSec = 6;</code>
       */
      public boolean hasBootTimeSec() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>string BootTimeSec = 6;</code>
       */
      public String getBootTimeSec() {
        Object ref = bootTimeSec_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bootTimeSec_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string BootTimeSec = 6;</code>
       */
      public ByteString
          getBootTimeSecBytes() {
        Object ref = bootTimeSec_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          bootTimeSec_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object systemVersion_;
      /**
       * <code>string SystemVersion = 7;</code>
       */
      public boolean hasSystemVersion() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>string SystemVersion = 7;</code>
       */
      public String getSystemVersion() {
        Object ref = systemVersion_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            systemVersion_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string SystemVersion = 7;</code>
       */
      public ByteString
          getSystemVersionBytes() {
        Object ref = systemVersion_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          systemVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object memory_;
      /**
       * <code>string Memory = 8;</code>
       */
      public boolean hasMemory() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>string Memory = 8;</code>
       */
      public String getMemory() {
        Object ref = memory_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            memory_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Memory = 8;</code>
       */
      public ByteString
          getMemoryBytes() {
        Object ref = memory_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          memory_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object disk_;
      /**
       * <code>string Disk = 9;</code>
       */
      public boolean hasDisk() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>string Disk = 9;</code>
       */
      public String getDisk() {
        Object ref = disk_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            disk_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Disk = 9;</code>
       */
      public ByteString
          getDiskBytes() {
        Object ref = disk_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          disk_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deviceMntId_;
      /**
       * <code>string DeviceMntId = 10;</code>
       */
      public boolean hasDeviceMntId() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>string DeviceMntId = 10;</code>
       */
      public String getDeviceMntId() {
        Object ref = deviceMntId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceMntId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string DeviceMntId = 10;</code>
       */
      public ByteString
          getDeviceMntIdBytes() {
        Object ref = deviceMntId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          deviceMntId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deviceInitTime_;
      /**
       * <code>string DeviceInitTime = 11;</code>
       */
      public boolean hasDeviceInitTime() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>string DeviceInitTime = 11;</code>
       */
      public String getDeviceInitTime() {
        Object ref = deviceInitTime_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceInitTime_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string DeviceInitTime = 11;</code>
       */
      public ByteString
          getDeviceInitTimeBytes() {
        Object ref = deviceInitTime_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          deviceInitTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object sysFileTime_;
      /**
       * <code>string SysFileTime = 12;</code>
       */
      public boolean hasSysFileTime() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>string SysFileTime = 12;</code>
       */
      public String getSysFileTime() {
        Object ref = sysFileTime_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sysFileTime_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string SysFileTime = 12;</code>
       */
      public ByteString
          getSysFileTimeBytes() {
        Object ref = sysFileTime_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          sysFileTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object clientTun_;
      /**
       * <code>string ClientTun = 13;</code>
       */
      public boolean hasClientTun() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>string ClientTun = 13;</code>
       */
      public String getClientTun() {
        Object ref = clientTun_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clientTun_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ClientTun = 13;</code>
       */
      public ByteString
          getClientTunBytes() {
        Object ref = clientTun_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          clientTun_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object clientAnpi_;
      /**
       * <code>string ClientAnpi = 14;</code>
       */
      public boolean hasClientAnpi() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>string ClientAnpi = 14;</code>
       */
      public String getClientAnpi() {
        Object ref = clientAnpi_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clientAnpi_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ClientAnpi = 14;</code>
       */
      public ByteString
          getClientAnpiBytes() {
        Object ref = clientAnpi_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          clientAnpi_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object userAgent_;
      /**
       * <code>string UserAgent = 15;</code>
       */
      public boolean hasUserAgent() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>string UserAgent = 15;</code>
       */
      public String getUserAgent() {
        Object ref = userAgent_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userAgent_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string UserAgent = 15;</code>
       */
      public ByteString
          getUserAgentBytes() {
        Object ref = userAgent_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          userAgent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Ipv4 is field 16 and uses bit 0x8000; like every string field it is stored as received,
       * with no format check.
       */
      private volatile Object ipv4_;
      /**
       * <code>string Ipv4 = 16;</code>
       */
      public boolean hasIpv4() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>string Ipv4 = 16;</code>
       */
      public String getIpv4() {
        // Ipv4 is decoded from bytes on demand, and the String is cached only for valid UTF-8
        // input.
        Object ref = ipv4_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ipv4_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Ipv4 = 16;</code>
       */
      public ByteString
          getIpv4Bytes() {
        Object ref = ipv4_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          ipv4_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object ipv6_;
      /**
       * <code>string Ipv6 = 17;</code>
       */
      public boolean hasIpv6() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>string Ipv6 = 17;</code>
       */
      public String getIpv6() {
        Object ref = ipv6_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ipv6_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Ipv6 = 17;</code>
       */
      public ByteString
          getIpv6Bytes() {
        Object ref = ipv6_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          ipv6_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object clickId_;
      /**
       * <code>string ClickId = 18;</code>
       */
      public boolean hasClickId() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>string ClickId = 18;</code>
       */
      public String getClickId() {
        Object ref = clickId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clickId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ClickId = 18;</code>
       */
      public ByteString
          getClickIdBytes() {
        Object ref = clickId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          clickId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object idfa_;
      /**
       * <code>string Idfa = 19;</code>
       */
      public boolean hasIdfa() {
        return ((bitField0_ & 0x00040000) != 0);
      }
      /**
       * <code>string Idfa = 19;</code>
       */
      public String getIdfa() {
        Object ref = idfa_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            idfa_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Idfa = 19;</code>
       */
      public ByteString
          getIdfaBytes() {
        Object ref = idfa_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          idfa_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object idfv_;
      /**
       * <code>string Idfv = 20;</code>
       */
      public boolean hasIdfv() {
        return ((bitField0_ & 0x00080000) != 0);
      }
      /**
       * <code>string Idfv = 20;</code>
       */
      public String getIdfv() {
        Object ref = idfv_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            idfv_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Idfv = 20;</code>
       */
      public ByteString
          getIdfvBytes() {
        Object ref = idfv_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          idfv_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object sdkVersion_;
      /**
       * <code>string SdkVersion = 21;</code>
       */
      public boolean hasSdkVersion() {
        return ((bitField0_ & 0x00100000) != 0);
      }
      /**
       * <code>string SdkVersion = 21;</code>
       */
      public String getSdkVersion() {
        Object ref = sdkVersion_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sdkVersion_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string SdkVersion = 21;</code>
       */
      public ByteString
          getSdkVersionBytes() {
        Object ref = sdkVersion_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          sdkVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deeplink_;
      /**
       * <code>string Deeplink = 22;</code>
       */
      public boolean hasDeeplink() {
        return ((bitField0_ & 0x00200000) != 0);
      }
      /**
       * <code>string Deeplink = 22;</code>
       */
      public String getDeeplink() {
        Object ref = deeplink_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deeplink_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Deeplink = 22;</code>
       */
      public ByteString
          getDeeplinkBytes() {
        Object ref = deeplink_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          deeplink_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object deviceId_;
      /**
       * <code>string DeviceId = 23;</code>
       */
      public boolean hasDeviceId() {
        return ((bitField0_ & 0x00400000) != 0);
      }
      /**
       * <code>string DeviceId = 23;</code>
       */
      public String getDeviceId() {
        Object ref = deviceId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string DeviceId = 23;</code>
       */
      public ByteString getDeviceIdBytes() {
        Object ref = deviceId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          deviceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object openUdid_;
      /**
       * <code>string OpenUdid = 24;</code>
       */
      public boolean hasOpenUdid() {
        return ((bitField0_ & 0x00800000) != 0);
      }
      /**
       * <code>string OpenUdid = 24;</code>
       */
      public String getOpenUdid() {
        Object ref = openUdid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            openUdid_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string OpenUdid = 24;</code>
       */
      public ByteString getOpenUdidBytes() {
        Object ref = openUdid_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          openUdid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object osVersion_;
      /**
       * <code>string OsVersion = 25;</code>
       */
      public boolean hasOsVersion() {
        return ((bitField0_ & 0x01000000) != 0);
      }
      /**
       * <code>string OsVersion = 25;</code>
       */
      public String getOsVersion() {
        Object ref = osVersion_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            osVersion_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string OsVersion = 25;</code>
       */
      public ByteString
          getOsVersionBytes() {
        Object ref = osVersion_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          osVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object udid_;
      /**
       * <code>string Udid = 26;</code>
       */
      public boolean hasUdid() {
        return ((bitField0_ & 0x02000000) != 0);
      }
      /**
       * <code>string Udid = 26;</code>
       */
      public String getUdid() {
        Object ref = udid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            udid_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Udid = 26;</code>
       */
      public ByteString
          getUdidBytes() {
        Object ref = udid_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          udid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object oaid_;
      /**
       * <code>string Oaid = 27;</code>
       */
      public boolean hasOaid() {
        return ((bitField0_ & 0x04000000) != 0);
      }
      /**
       * <code>string Oaid = 27;</code>
       */
      public String getOaid() {
        Object ref = oaid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            oaid_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string Oaid = 27;</code>
       */
      public ByteString
          getOaidBytes() {
        Object ref = oaid_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          oaid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object osName_;
      /**
       * <code>string OsName = 28;</code>
       */
      public boolean hasOsName() {
        return ((bitField0_ & 0x08000000) != 0);
      }
      /**
       * <code>string OsName = 28;</code>
       */
      public String getOsName() {
        Object ref = osName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            osName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string OsName = 28;</code>
       */
      public ByteString
          getOsNameBytes() {
        Object ref = osName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          osName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object appChannel_;
      /**
       * <code>string AppChannel = 29;</code>
       */
      public boolean hasAppChannel() {
        return ((bitField0_ & 0x10000000) != 0);
      }
      /**
       * <code>string AppChannel = 29;</code>
       */
      public String getAppChannel() {
        Object ref = appChannel_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appChannel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string AppChannel = 29;</code>
       */
      public ByteString
          getAppChannelBytes() {
        Object ref = appChannel_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appChannel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object clickIdSource_;
      /**
       * <code>string ClickIdSource = 30;</code>
       */
      public boolean hasClickIdSource() {
        return ((bitField0_ & 0x20000000) != 0);
      }
      /**
       * <code>string ClickIdSource = 30;</code>
       */
      public String getClickIdSource() {
        Object ref = clickIdSource_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clickIdSource_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ClickIdSource = 30;</code>
       */
      public ByteString
          getClickIdSourceBytes() {
        Object ref = clickIdSource_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          clickIdSource_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Field 31 uses the highest presence bit in the mask.
       */
      private volatile Object clickIdNature_;
      /**
       * <code>string ClickIdNature = 31;</code>
       */
      public boolean hasClickIdNature() {
        // 0x40000000 is 1 << 30, the bit for field number 31.
        return ((bitField0_ & 0x40000000) != 0);
      }
      /**
       * <code>string ClickIdNature = 31;</code>
       */
      public String getClickIdNature() {
        Object ref = clickIdNature_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clickIdNature_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string ClickIdNature = 31;</code>
       */
      public ByteString
          getClickIdNatureBytes() {
        Object ref = clickIdNature_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          clickIdNature_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same tri-state cache as in Event. Header has no required fields, so the first call caches
       * 1 and returns true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes present fields in ascending number from 1 to 31 and then the unknown fields; absent
       * fields are left out even though they hold "".
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessageV3.writeString(output, 1, appPackage_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessageV3.writeString(output, 2, appVersion_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          GeneratedMessageV3.writeString(output, 3, deviceName_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          GeneratedMessageV3.writeString(output, 4, deviceModel_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          GeneratedMessageV3.writeString(output, 5, model_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          GeneratedMessageV3.writeString(output, 6, bootTimeSec_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          GeneratedMessageV3.writeString(output, 7, systemVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          GeneratedMessageV3.writeString(output, 8, memory_);
        }
        if (((bitField0_ & 0x00000100) != 0)) {
          GeneratedMessageV3.writeString(output, 9, disk_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          GeneratedMessageV3.writeString(output, 10, deviceMntId_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          GeneratedMessageV3.writeString(output, 11, deviceInitTime_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          GeneratedMessageV3.writeString(output, 12, sysFileTime_);
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          GeneratedMessageV3.writeString(output, 13, clientTun_);
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          GeneratedMessageV3.writeString(output, 14, clientAnpi_);
        }
        if (((bitField0_ & 0x00004000) != 0)) {
          GeneratedMessageV3.writeString(output, 15, userAgent_);
        }
        if (((bitField0_ & 0x00008000) != 0)) {
          GeneratedMessageV3.writeString(output, 16, ipv4_);
        }
        if (((bitField0_ & 0x00010000) != 0)) {
          GeneratedMessageV3.writeString(output, 17, ipv6_);
        }
        if (((bitField0_ & 0x00020000) != 0)) {
          GeneratedMessageV3.writeString(output, 18, clickId_);
        }
        if (((bitField0_ & 0x00040000) != 0)) {
          GeneratedMessageV3.writeString(output, 19, idfa_);
        }
        if (((bitField0_ & 0x00080000) != 0)) {
          GeneratedMessageV3.writeString(output, 20, idfv_);
        }
        if (((bitField0_ & 0x00100000) != 0)) {
          GeneratedMessageV3.writeString(output, 21, sdkVersion_);
        }
        if (((bitField0_ & 0x00200000) != 0)) {
          GeneratedMessageV3.writeString(output, 22, deeplink_);
        }
        if (((bitField0_ & 0x00400000) != 0)) {
          GeneratedMessageV3.writeString(output, 23, deviceId_);
        }
        if (((bitField0_ & 0x00800000) != 0)) {
          GeneratedMessageV3.writeString(output, 24, openUdid_);
        }
        if (((bitField0_ & 0x01000000) != 0)) {
          GeneratedMessageV3.writeString(output, 25, osVersion_);
        }
        if (((bitField0_ & 0x02000000) != 0)) {
          GeneratedMessageV3.writeString(output, 26, udid_);
        }
        if (((bitField0_ & 0x04000000) != 0)) {
          GeneratedMessageV3.writeString(output, 27, oaid_);
        }
        if (((bitField0_ & 0x08000000) != 0)) {
          GeneratedMessageV3.writeString(output, 28, osName_);
        }
        if (((bitField0_ & 0x10000000) != 0)) {
          GeneratedMessageV3.writeString(output, 29, appChannel_);
        }
        if (((bitField0_ & 0x20000000) != 0)) {
          GeneratedMessageV3.writeString(output, 30, clickIdSource_);
        }
        if (((bitField0_ & 0x40000000) != 0)) {
          // The last known field is written before the unknown fields, so known data always comes
          // first in the output.
          GeneratedMessageV3.writeString(output, 31, clickIdNature_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Sums tag, length varint and payload for each present field. Fields 1 to 15 use one tag
       * byte and 16 to 31 use two, so a present empty string costs 2 or 3 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessageV3.computeStringSize(1, appPackage_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessageV3.computeStringSize(2, appVersion_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += GeneratedMessageV3.computeStringSize(3, deviceName_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += GeneratedMessageV3.computeStringSize(4, deviceModel_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += GeneratedMessageV3.computeStringSize(5, model_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += GeneratedMessageV3.computeStringSize(6, bootTimeSec_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += GeneratedMessageV3.computeStringSize(7, systemVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          size += GeneratedMessageV3.computeStringSize(8, memory_);
        }
        if (((bitField0_ & 0x00000100) != 0)) {
          size += GeneratedMessageV3.computeStringSize(9, disk_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          size += GeneratedMessageV3.computeStringSize(10, deviceMntId_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          size += GeneratedMessageV3.computeStringSize(11, deviceInitTime_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          size += GeneratedMessageV3.computeStringSize(12, sysFileTime_);
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(13, clientTun_);
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(14, clientAnpi_);
        }
        if (((bitField0_ & 0x00004000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(15, userAgent_);
        }
        if (((bitField0_ & 0x00008000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(16, ipv4_);
        }
        if (((bitField0_ & 0x00010000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(17, ipv6_);
        }
        if (((bitField0_ & 0x00020000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(18, clickId_);
        }
        if (((bitField0_ & 0x00040000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(19, idfa_);
        }
        if (((bitField0_ & 0x00080000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(20, idfv_);
        }
        if (((bitField0_ & 0x00100000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(21, sdkVersion_);
        }
        if (((bitField0_ & 0x00200000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(22, deeplink_);
        }
        if (((bitField0_ & 0x00400000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(23, deviceId_);
        }
        if (((bitField0_ & 0x00800000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(24, openUdid_);
        }
        if (((bitField0_ & 0x01000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(25, osVersion_);
        }
        if (((bitField0_ & 0x02000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(26, udid_);
        }
        if (((bitField0_ & 0x04000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(27, oaid_);
        }
        if (((bitField0_ & 0x08000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(28, osName_);
        }
        if (((bitField0_ & 0x10000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(29, appChannel_);
        }
        if (((bitField0_ & 0x20000000) != 0)) {
          size += GeneratedMessageV3.computeStringSize(30, clickIdSource_);
        }
        if (((bitField0_ & 0x40000000) != 0)) {
          // Field 31 adds two tag bytes plus its length and payload; for "xy" that is 2 + 1 + 2 =
          // 5 bytes.
          size += GeneratedMessageV3.computeStringSize(31, clickIdNature_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Compares presence and then decoded value for each of the 31 fields in number order, and
       * finally the unknown fields; any mismatch returns false at once.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Header)) {
          return super.equals(obj);
        }
        Header other = (Header) obj;

        if (hasAppPackage() != other.hasAppPackage()) return false;
        if (hasAppPackage()) {
          if (!getAppPackage()
              .equals(other.getAppPackage())) return false;
        }
        if (hasAppVersion() != other.hasAppVersion()) return false;
        if (hasAppVersion()) {
          if (!getAppVersion()
              .equals(other.getAppVersion())) return false;
        }
        if (hasDeviceName() != other.hasDeviceName()) return false;
        if (hasDeviceName()) {
          if (!getDeviceName()
              .equals(other.getDeviceName())) return false;
        }
        if (hasDeviceModel() != other.hasDeviceModel()) return false;
        if (hasDeviceModel()) {
          if (!getDeviceModel()
              .equals(other.getDeviceModel())) return false;
        }
        if (hasModel() != other.hasModel()) return false;
        if (hasModel()) {
          if (!getModel()
              .equals(other.getModel())) return false;
        }
        if (hasBootTimeSec() != other.hasBootTimeSec()) return false;
        if (hasBootTimeSec()) {
          if (!getBootTimeSec()
              .equals(other.getBootTimeSec())) return false;
        }
        if (hasSystemVersion() != other.hasSystemVersion()) return false;
        if (hasSystemVersion()) {
          if (!getSystemVersion()
              .equals(other.getSystemVersion())) return false;
        }
        if (hasMemory() != other.hasMemory()) return false;
        if (hasMemory()) {
          if (!getMemory()
              .equals(other.getMemory())) return false;
        }
        if (hasDisk() != other.hasDisk()) return false;
        if (hasDisk()) {
          if (!getDisk()
              .equals(other.getDisk())) return false;
        }
        if (hasDeviceMntId() != other.hasDeviceMntId()) return false;
        if (hasDeviceMntId()) {
          if (!getDeviceMntId()
              .equals(other.getDeviceMntId())) return false;
        }
        if (hasDeviceInitTime() != other.hasDeviceInitTime()) return false;
        if (hasDeviceInitTime()) {
          if (!getDeviceInitTime()
              .equals(other.getDeviceInitTime())) return false;
        }
        if (hasSysFileTime() != other.hasSysFileTime()) return false;
        if (hasSysFileTime()) {
          if (!getSysFileTime()
              .equals(other.getSysFileTime())) return false;
        }
        if (hasClientTun() != other.hasClientTun()) return false;
        if (hasClientTun()) {
          if (!getClientTun()
              .equals(other.getClientTun())) return false;
        }
        if (hasClientAnpi() != other.hasClientAnpi()) return false;
        if (hasClientAnpi()) {
          if (!getClientAnpi()
              .equals(other.getClientAnpi())) return false;
        }
        if (hasUserAgent() != other.hasUserAgent()) return false;
        if (hasUserAgent()) {
          if (!getUserAgent()
              .equals(other.getUserAgent())) return false;
        }
        if (hasIpv4() != other.hasIpv4()) return false;
        if (hasIpv4()) {
          if (!getIpv4()
              .equals(other.getIpv4())) return false;
        }
        if (hasIpv6() != other.hasIpv6()) return false;
        if (hasIpv6()) {
          if (!getIpv6()
              .equals(other.getIpv6())) return false;
        }
        if (hasClickId() != other.hasClickId()) return false;
        if (hasClickId()) {
          if (!getClickId()
              .equals(other.getClickId())) return false;
        }
        if (hasIdfa() != other.hasIdfa()) return false;
        if (hasIdfa()) {
          if (!getIdfa()
              .equals(other.getIdfa())) return false;
        }
        if (hasIdfv() != other.hasIdfv()) return false;
        if (hasIdfv()) {
          if (!getIdfv()
              .equals(other.getIdfv())) return false;
        }
        if (hasSdkVersion() != other.hasSdkVersion()) return false;
        if (hasSdkVersion()) {
          if (!getSdkVersion()
              .equals(other.getSdkVersion())) return false;
        }
        if (hasDeeplink() != other.hasDeeplink()) return false;
        if (hasDeeplink()) {
          if (!getDeeplink()
              .equals(other.getDeeplink())) return false;
        }
        if (hasDeviceId() != other.hasDeviceId()) return false;
        if (hasDeviceId()) {
          if (!getDeviceId().equals(other.getDeviceId())) return false;
        }
        if (hasOpenUdid() != other.hasOpenUdid()) return false;
        if (hasOpenUdid()) {
          if (!getOpenUdid().equals(other.getOpenUdid())) return false;
        }
        if (hasOsVersion() != other.hasOsVersion()) return false;
        if (hasOsVersion()) {
          if (!getOsVersion()
              .equals(other.getOsVersion())) return false;
        }
        if (hasUdid() != other.hasUdid()) return false;
        if (hasUdid()) {
          if (!getUdid()
              .equals(other.getUdid())) return false;
        }
        if (hasOaid() != other.hasOaid()) return false;
        if (hasOaid()) {
          if (!getOaid()
              .equals(other.getOaid())) return false;
        }
        if (hasOsName() != other.hasOsName()) return false;
        if (hasOsName()) {
          if (!getOsName()
              .equals(other.getOsName())) return false;
        }
        if (hasAppChannel() != other.hasAppChannel()) return false;
        if (hasAppChannel()) {
          if (!getAppChannel().equals(other.getAppChannel())) return false;
        }
        if (hasClickIdSource() != other.hasClickIdSource()) return false;
        if (hasClickIdSource()) {
          if (!getClickIdSource()
              .equals(other.getClickIdSource())) return false;
        }
        if (hasClickIdNature() != other.hasClickIdNature()) return false;
        if (hasClickIdNature()) {
          if (!getClickIdNature()
              .equals(other.getClickIdNature())) return false;
        }
        // Unknown fields take part, so headers differing only in unrecognized data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Same mixing as Event.hashCode: 41, then 19 times the descriptor hash, then times 37 plus
       * the field number and times 53 plus the value hash for each present field, and finally
       * times 29 plus the unknown-field hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasAppPackage()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getAppPackage().hashCode();
        }
        if (hasAppVersion()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getAppVersion().hashCode();
        }
        if (hasDeviceName()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getDeviceName().hashCode();
        }
        if (hasDeviceModel()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getDeviceModel().hashCode();
        }
        if (hasModel()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getModel().hashCode();
        }
        if (hasBootTimeSec()) {
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getBootTimeSec().hashCode();
        }
        if (hasSystemVersion()) {
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getSystemVersion().hashCode();
        }
        if (hasMemory()) {
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getMemory().hashCode();
        }
        if (hasDisk()) {
          hash = (37 * hash) + 9;
          hash = (53 * hash) + getDisk().hashCode();
        }
        if (hasDeviceMntId()) {
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getDeviceMntId().hashCode();
        }
        if (hasDeviceInitTime()) {
          hash = (37 * hash) + 11;
          hash = (53 * hash) + getDeviceInitTime().hashCode();
        }
        if (hasSysFileTime()) {
          hash = (37 * hash) + 12;
          hash = (53 * hash) + getSysFileTime().hashCode();
        }
        if (hasClientTun()) {
          hash = (37 * hash) + 13;
          hash = (53 * hash) + getClientTun().hashCode();
        }
        if (hasClientAnpi()) {
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getClientAnpi().hashCode();
        }
        if (hasUserAgent()) {
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getUserAgent().hashCode();
        }
        if (hasIpv4()) {
          hash = (37 * hash) + 16;
          hash = (53 * hash) + getIpv4().hashCode();
        }
        if (hasIpv6()) {
          hash = (37 * hash) + 17;
          hash = (53 * hash) + getIpv6().hashCode();
        }
        if (hasClickId()) {
          hash = (37 * hash) + 18;
          hash = (53 * hash) + getClickId().hashCode();
        }
        if (hasIdfa()) {
          hash = (37 * hash) + 19;
          hash = (53 * hash) + getIdfa().hashCode();
        }
        if (hasIdfv()) {
          hash = (37 * hash) + 20;
          hash = (53 * hash) + getIdfv().hashCode();
        }
        if (hasSdkVersion()) {
          hash = (37 * hash) + 21;
          hash = (53 * hash) + getSdkVersion().hashCode();
        }
        if (hasDeeplink()) {
          hash = (37 * hash) + 22;
          hash = (53 * hash) + getDeeplink().hashCode();
        }
        if (hasDeviceId()) {
          hash = (37 * hash) + 23;
          hash = (53 * hash) + getDeviceId().hashCode();
        }
        if (hasOpenUdid()) {
          hash = (37 * hash) + 24;
          hash = (53 * hash) + getOpenUdid().hashCode();
        }
        if (hasOsVersion()) {
          hash = (37 * hash) + 25;
          hash = (53 * hash) + getOsVersion().hashCode();
        }
        if (hasUdid()) {
          hash = (37 * hash) + 26;
          hash = (53 * hash) + getUdid().hashCode();
        }
        if (hasOaid()) {
          hash = (37 * hash) + 27;
          hash = (53 * hash) + getOaid().hashCode();
        }
        if (hasOsName()) {
          hash = (37 * hash) + 28;
          hash = (53 * hash) + getOsName().hashCode();
        }
        if (hasAppChannel()) {
          hash = (37 * hash) + 29;
          hash = (53 * hash) + getAppChannel().hashCode();
        }
        if (hasClickIdSource()) {
          hash = (37 * hash) + 30;
          hash = (53 * hash) + getClickIdSource().hashCode();
        }
        if (hasClickIdNature()) {
          // The field number 31 is folded in before the value, so the same text in a different
          // field adds a different amount.
          hash = (37 * hash) + 31;
          hash = (53 * hash) + getClickIdNature().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * All Header parse overloads delegate to the shared PARSER or to the GeneratedMessageV3
       * helpers, just as Event's do.
       */
      public static Header parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Header parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Header parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Header parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Header parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Header parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * parseWithIOException keeps real I/O errors as IOException instead of wrapping them.
       */
      public static Header parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static Header parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Reads a varint length first, then exactly that many bytes as one Header.
       */
      public static Header parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static Header parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static Header parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static Header parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Header.HeaderBuilder newBuilderForType() {
        return newBuilder();
      }
      /**
       * newBuilder() on the default instance gives an empty HeaderBuilder; newBuilder(prototype)
       * copies only the fields present in the prototype.
       */
      public static Header.HeaderBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Header.HeaderBuilder newBuilder(Header prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeHeader(prototype);
      }

      @Override
      public Header.HeaderBuilder toBuilder() {
        // The identity check skips a needless merge when starting from the shared empty Header.
        return this == DEFAULT_INSTANCE
            ? new Header.HeaderBuilder() : new Header.HeaderBuilder().mergeHeader(this);
      }

      @Override
      protected Header.HeaderBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        Header.HeaderBuilder builder = new Header.HeaderBuilder(parent);
        return builder;
      }

      /**
       * Mutable counterpart of Header. It holds 31 raw String or ByteString values and its own
       * presence mask, and is filled by merging messages or by parsing.
       */
      public static final class HeaderBuilder extends
          GeneratedMessageV3.Builder<Header.HeaderBuilder> implements
          HeaderOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return headerFieldAccessorTable
              .ensureFieldAccessorsInitialized(Header.class, Header.HeaderBuilder.class);
        }

        // Construct using Pb.Header.newBuilder()
        private HeaderBuilder() {
          maybeForceBuilderInitialization();
        }

        private HeaderBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Header has no message fields, so this flag check has nothing to create and the body is
         * empty.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return headerDescriptor;
        }

        @Override
        public Header getDefaultInstanceForType() {
          return Header.getDefaultInstance();
        }

        /**
         * Header's isInitialized is always true, so build() gives the same result as
         * buildPartial().
         */
        @Override
        public Header build() {
          Header result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each value and carries over only the presence bits that are set, so unset fields
         * arrive in the message as "" with a clear bit.
         */
        @Override
        public Header buildPartial() {
          Header result = new Header(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          // Values are copied whether or not their bit is set; presence depends only on the mask
          // built alongside.
          result.appPackage_ = appPackage_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.appVersion_ = appVersion_;
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.deviceName_ = deviceName_;
          if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
          }
          result.deviceModel_ = deviceModel_;
          if (((from_bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000010;
          }
          result.model_ = model_;
          if (((from_bitField0_ & 0x00000020) != 0)) {
            to_bitField0_ |= 0x00000020;
          }
          result.bootTimeSec_ = bootTimeSec_;
          if (((from_bitField0_ & 0x00000040) != 0)) {
            to_bitField0_ |= 0x00000040;
          }
          result.systemVersion_ = systemVersion_;
          if (((from_bitField0_ & 0x00000080) != 0)) {
            to_bitField0_ |= 0x00000080;
          }
          result.memory_ = memory_;
          if (((from_bitField0_ & 0x00000100) != 0)) {
            to_bitField0_ |= 0x00000100;
          }
          result.disk_ = disk_;
          if (((from_bitField0_ & 0x00000200) != 0)) {
            to_bitField0_ |= 0x00000200;
          }
          result.deviceMntId_ = deviceMntId_;
          if (((from_bitField0_ & 0x00000400) != 0)) {
            to_bitField0_ |= 0x00000400;
          }
          result.deviceInitTime_ = deviceInitTime_;
          if (((from_bitField0_ & 0x00000800) != 0)) {
            to_bitField0_ |= 0x00000800;
          }
          result.sysFileTime_ = sysFileTime_;
          if (((from_bitField0_ & 0x00001000) != 0)) {
            to_bitField0_ |= 0x00001000;
          }
          result.clientTun_ = clientTun_;
          if (((from_bitField0_ & 0x00002000) != 0)) {
            to_bitField0_ |= 0x00002000;
          }
          result.clientAnpi_ = clientAnpi_;
          if (((from_bitField0_ & 0x00004000) != 0)) {
            to_bitField0_ |= 0x00004000;
          }
          result.userAgent_ = userAgent_;
          if (((from_bitField0_ & 0x00008000) != 0)) {
            to_bitField0_ |= 0x00008000;
          }
          result.ipv4_ = ipv4_;
          if (((from_bitField0_ & 0x00010000) != 0)) {
            to_bitField0_ |= 0x00010000;
          }
          result.ipv6_ = ipv6_;
          if (((from_bitField0_ & 0x00020000) != 0)) {
            to_bitField0_ |= 0x00020000;
          }
          result.clickId_ = clickId_;
          if (((from_bitField0_ & 0x00040000) != 0)) {
            to_bitField0_ |= 0x00040000;
          }
          result.idfa_ = idfa_;
          if (((from_bitField0_ & 0x00080000) != 0)) {
            to_bitField0_ |= 0x00080000;
          }
          result.idfv_ = idfv_;
          if (((from_bitField0_ & 0x00100000) != 0)) {
            to_bitField0_ |= 0x00100000;
          }
          result.sdkVersion_ = sdkVersion_;
          if (((from_bitField0_ & 0x00200000) != 0)) {
            to_bitField0_ |= 0x00200000;
          }
          result.deeplink_ = deeplink_;
          if (((from_bitField0_ & 0x00400000) != 0)) {
            to_bitField0_ |= 0x00400000;
          }
          result.deviceId_ = deviceId_;
          if (((from_bitField0_ & 0x00800000) != 0)) {
            to_bitField0_ |= 0x00800000;
          }
          result.openUdid_ = openUdid_;
          if (((from_bitField0_ & 0x01000000) != 0)) {
            to_bitField0_ |= 0x01000000;
          }
          result.osVersion_ = osVersion_;
          if (((from_bitField0_ & 0x02000000) != 0)) {
            to_bitField0_ |= 0x02000000;
          }
          result.udid_ = udid_;
          if (((from_bitField0_ & 0x04000000) != 0)) {
            to_bitField0_ |= 0x04000000;
          }
          result.oaid_ = oaid_;
          if (((from_bitField0_ & 0x08000000) != 0)) {
            to_bitField0_ |= 0x08000000;
          }
          result.osName_ = osName_;
          if (((from_bitField0_ & 0x10000000) != 0)) {
            to_bitField0_ |= 0x10000000;
          }
          result.appChannel_ = appChannel_;
          if (((from_bitField0_ & 0x20000000) != 0)) {
            to_bitField0_ |= 0x20000000;
          }
          result.clickIdSource_ = clickIdSource_;
          if (((from_bitField0_ & 0x40000000) != 0)) {
            to_bitField0_ |= 0x40000000;
          }
          result.clickIdNature_ = clickIdNature_;
          // The new mask is put together from scratch, so the built Header does not change when
          // the builder is modified later.
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public Header.HeaderBuilder clone() {
          return super.clone();
        }
        @Override
        public Header.HeaderBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public Header.HeaderBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public final Header.HeaderBuilder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
        @Override
        public final Header.HeaderBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Another Header is merged field by field; any other message type uses the superclass's
         * reflective merge.
         */
        @Override
        public Header.HeaderBuilder mergeFrom(Message other) {
          if (other instanceof Header) {
            return mergeHeader((Header)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * For each field present in other, its bit is set here and its raw value replaces the
         * current one; fields absent in other are left as they are.
         */
        public Header.HeaderBuilder mergeHeader(Header other) {
          // The shortcut is by identity only: merging the shared empty Header returns at once, and
          // any other empty Header still reaches the unknown-field merge.
          if (other == Header.getDefaultInstance()) {return this;}
          if (other.hasAppPackage()) {
            bitField0_ |= 0x00000001;
            // The Object is copied as it is, so a String stays a String and raw bytes stay raw
            // bytes.
            appPackage_ = other.appPackage_;
            onChanged();
          }
          if (other.hasAppVersion()) {
            bitField0_ |= 0x00000002;
            appVersion_ = other.appVersion_;
            onChanged();
          }
          if (other.hasDeviceName()) {
            bitField0_ |= 0x00000004;
            deviceName_ = other.deviceName_;
            onChanged();
          }
          if (other.hasDeviceModel()) {
            bitField0_ |= 0x00000008;
            deviceModel_ = other.deviceModel_;
            onChanged();
          }
          if (other.hasModel()) {
            bitField0_ |= 0x00000010;
            model_ = other.model_;
            onChanged();
          }
          if (other.hasBootTimeSec()) {
            bitField0_ |= 0x00000020;
            bootTimeSec_ = other.bootTimeSec_;
            onChanged();
          }
          if (other.hasSystemVersion()) {
            bitField0_ |= 0x00000040;
            systemVersion_ = other.systemVersion_;
            onChanged();
          }
          if (other.hasMemory()) {
            bitField0_ |= 0x00000080;
            memory_ = other.memory_;
            onChanged();
          }
          if (other.hasDisk()) {
            bitField0_ |= 0x00000100;
            disk_ = other.disk_;
            onChanged();
          }
          if (other.hasDeviceMntId()) {
            bitField0_ |= 0x00000200;
            deviceMntId_ = other.deviceMntId_;
            onChanged();
          }
          if (other.hasDeviceInitTime()) {
            bitField0_ |= 0x00000400;
            deviceInitTime_ = other.deviceInitTime_;
            onChanged();
          }
          if (other.hasSysFileTime()) {
            bitField0_ |= 0x00000800;
            sysFileTime_ = other.sysFileTime_;
            onChanged();
          }
          if (other.hasClientTun()) {
            bitField0_ |= 0x00001000;
            clientTun_ = other.clientTun_;
            onChanged();
          }
          if (other.hasClientAnpi()) {
            bitField0_ |= 0x00002000;
            clientAnpi_ = other.clientAnpi_;
            onChanged();
          }
          if (other.hasUserAgent()) {
            bitField0_ |= 0x00004000;
            userAgent_ = other.userAgent_;
            onChanged();
          }
          if (other.hasIpv4()) {
            bitField0_ |= 0x00008000;
            ipv4_ = other.ipv4_;
            onChanged();
          }
          if (other.hasIpv6()) {
            bitField0_ |= 0x00010000;
            ipv6_ = other.ipv6_;
            onChanged();
          }
          if (other.hasClickId()) {
            bitField0_ |= 0x00020000;
            clickId_ = other.clickId_;
            onChanged();
          }
          if (other.hasIdfa()) {
            bitField0_ |= 0x00040000;
            idfa_ = other.idfa_;
            onChanged();
          }
          if (other.hasIdfv()) {
            bitField0_ |= 0x00080000;
            idfv_ = other.idfv_;
            onChanged();
          }
          if (other.hasSdkVersion()) {
            bitField0_ |= 0x00100000;
            sdkVersion_ = other.sdkVersion_;
            onChanged();
          }
          if (other.hasDeeplink()) {
            bitField0_ |= 0x00200000;
            deeplink_ = other.deeplink_;
            onChanged();
          }
          if (other.hasDeviceId()) {
            bitField0_ |= 0x00400000;
            deviceId_ = other.deviceId_;
            onChanged();
          }
          if (other.hasOpenUdid()) {
            bitField0_ |= 0x00800000;
            openUdid_ = other.openUdid_;
            onChanged();
          }
          if (other.hasOsVersion()) {
            bitField0_ |= 0x01000000;
            osVersion_ = other.osVersion_;
            onChanged();
          }
          if (other.hasUdid()) {
            bitField0_ |= 0x02000000;
            udid_ = other.udid_;
            onChanged();
          }
          if (other.hasOaid()) {
            bitField0_ |= 0x04000000;
            oaid_ = other.oaid_;
            onChanged();
          }
          if (other.hasOsName()) {
            bitField0_ |= 0x08000000;
            osName_ = other.osName_;
            onChanged();
          }
          if (other.hasAppChannel()) {
            bitField0_ |= 0x10000000;
            appChannel_ = other.appChannel_;
            onChanged();
          }
          if (other.hasClickIdSource()) {
            bitField0_ |= 0x20000000;
            clickIdSource_ = other.clickIdSource_;
            onChanged();
          }
          if (other.hasClickIdNature()) {
            bitField0_ |= 0x40000000;
            clickIdNature_ = other.clickIdNature_;
            onChanged();
          }
          // Unknown fields from other are added to those already held here.
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses a Header from input and merges it. On failure the partial result is merged first
         * and the error is thrown after.
         */
        @Override
        public Header.HeaderBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Header parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The unfinished message comes from the parsing constructor's catch blocks and holds
            // the fields read before the error.
            parsedMessage = (Header) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeHeader(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence mask, using the same bit per field as Header.
         */
        private int bitField0_;

        /**
         * All builder string fields default to "", matching the message defaults.
         */
        private Object appPackage_ = "";
        private Object appVersion_ = "";
        private Object deviceName_ = "";
        private Object deviceModel_ = "";
        private Object model_ = "";
        private Object bootTimeSec_ = "";
        private Object systemVersion_ = "";
        private Object memory_ = "";
        private Object disk_ = "";
        private Object deviceMntId_ = "";
        private Object deviceInitTime_ = "";
        private Object sysFileTime_ = "";
        private Object clientTun_ = "";
        private Object clientAnpi_ = "";
        private Object userAgent_ = "";
        private Object ipv4_ = "";
        private Object ipv6_ = "";
        private Object clickId_ = "";
        private Object idfa_ = "";
        private Object idfv_ = "";
        private Object sdkVersion_ = "";
        private Object deeplink_ = "";
        private Object deviceId_ = "";
        private Object openUdid_ = "";
        private Object osVersion_ = "";
        private Object udid_ = "";
        private Object oaid_ = "";
        private Object osName_ = "";
        private Object appChannel_ = "";
        private Object clickIdSource_ = "";
        private Object clickIdNature_ = "";
      }

      /**
       * Shared empty Header, used for identity shortcuts and as the fallback when Event has no
       * header.
       */
      private static final Header DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Header();
      }

      public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * parsePartialFrom runs the Header parsing constructor; the AbstractParser wrappers around
       * it throw on failure.
       */
      @Deprecated public static final Parser<Header>
          PARSER = new AbstractParser<Header>() {
        @Override
        public Header parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Header(input, extensionRegistry);
        }
      };

      public static Parser<Header> parser() {
        return PARSER;
      }

      @Override
      public Parser<Header> getParserForType() {
        return PARSER;
      }

      @Override
      public Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
    }

    /**
     * Read-only view shared by User and UserBuilder; it declares nothing of its own.
     */
    public interface UserOrBuilder extends
        MessageOrBuilder {
    }

    /**
     * Immutable message with two string fields, UserUniqueId (field 1, bit 0x01) and UserId (field
     * 2, bit 0x02), plus kept unknown fields.
     */
    public static final class User extends
            GeneratedMessageV3 implements
            UserOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Field numbers matching tags 10 and 18 in the parsing constructor.
       */
      public static final int USER_UNIQUE_ID_FIELD_NUMBER = 1;
      public static final int USER_ID_FIELD_NUMBER = 2;
      // Use User.newBuilder() to construct.
      private User(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Both fields start as "", so getters never return null for absent fields.
       */
      private User() {
        userUniqueId_ = "";
        userId_ = "";
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new User();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Parses User bytes; it is also reached through Event's parser via readMessage, which limits
       * it to the nested length prefix.
       */
      private User(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder
            unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = (1 << 3) | 2, UserUniqueId, stored as raw bytes; a repeated occurrence
              // overwrites the earlier one.
              case 10: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                userUniqueId_ = bs;
                break;
              }
              // Tag 18 = (2 << 3) | 2, UserId, with the same raw-bytes rule.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                userId_ = bs;
                break;
              }
              // Other tags are kept as unknown fields; an end-group tag makes parseUnknownField
              // return false, which stops the loop.
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return userDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return userFieldAccessorTable.ensureFieldAccessorsInitialized(
                  User.class, User.UserBuilder.class);
      }

      /**
       * Presence mask with two bits in use, 0x01 and 0x02.
       */
      private int bitField0_;
      /**
       * String or ByteString; volatile for the lazy conversion done by the getters.
       */
      private volatile Object userUniqueId_;
      /**
       * <code>string UserUniqueId = 1;</code>
       */
      public boolean hasUserUniqueId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>string UserUniqueId = 1;</code>
       */
      public String getUserUniqueId() {
        // A ByteString is decoded on each call until it is found to be valid UTF-8, after which
        // the decoded String is cached and returned directly.
        Object ref = userUniqueId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userUniqueId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string UserUniqueId = 1;</code>
       */
      public ByteString
          getUserUniqueIdBytes() {
        // Encodes a cached String to bytes once, and keeps those bytes for writeTo and
        // getSerializedSize.
        Object ref = userUniqueId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          userUniqueId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private volatile Object userId_;
      /**
       * <code>string UserId = 2;</code>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>string UserId = 2;</code>
       */
      public String getUserId() {
        Object ref = userId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>string UserId = 2;</code>
       */
      public ByteString
          getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          userId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Tri-state cache. User has no required fields, so the check always ends at 1 and returns
       * true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes UserUniqueId, then UserId, each only if present, then the unknown fields. With both
       * fields absent and no unknowns it writes nothing, so an empty User inside Event is just tag
       * 10 and length 0.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessageV3.writeString(output, 1, userUniqueId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessageV3.writeString(output, 2, userId_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Both fields use single-byte tags, so a present value of length L costs 2 + L bytes while L
       * stays under 128.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessageV3.computeStringSize(1, userUniqueId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessageV3.computeStringSize(2, userId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Equal when both fields match in presence and decoded value and the unknown fields are
       * equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof User)) {
          return super.equals(obj);
        }
        User other = (User) obj;

        if (hasUserUniqueId() != other.hasUserUniqueId()) return false;
        if (hasUserUniqueId()) {
          if (!getUserUniqueId()
              .equals(other.getUserUniqueId())) return false;
        }
        if (hasUserId() != other.hasUserId()) return false;
        if (hasUserId()) {
          if (!getUserId()
              .equals(other.getUserId())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Same mixing scheme as the other messages, over the descriptor, field numbers 1 and 2 and
       * the unknown fields.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasUserUniqueId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getUserUniqueId().hashCode();
        }
        if (hasUserId()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getUserId().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Every User parse overload delegates to PARSER or to the GeneratedMessageV3 I/O helpers.
       */
      public static User parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static User parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static User parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static User parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static User parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static User parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static User parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static User parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static User parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static User parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static User parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static User parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public User.UserBuilder newBuilderForType() {
        return newBuilder();
      }
      /**
       * Starting from the default instance gives a fresh empty UserBuilder through the toBuilder
       * shortcut.
       */
      public static User.UserBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static User.UserBuilder newBuilder(User prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeUser(prototype);
      }

      @Override
      public User.UserBuilder toBuilder() {
        // Only non-default instances are merged into the new builder.
        return this == DEFAULT_INSTANCE
            ? new User.UserBuilder() : new User.UserBuilder().mergeUser(this);
      }

      @Override
      protected User.UserBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        User.UserBuilder builder = new User.UserBuilder(parent);
        return builder;
      }

      /**
       * Mutable counterpart of User. Event's builder uses it to merge one User into another field
       * by field.
       */
      public static final class UserBuilder extends
          GeneratedMessageV3.Builder<User.UserBuilder> implements
          UserOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return userFieldAccessorTable
              .ensureFieldAccessorsInitialized(User.class, User.UserBuilder.class);
        }

        // Construct using Pb.User.newBuilder()
        private UserBuilder() {
          maybeForceBuilderInitialization();
        }

        private UserBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * User has no message fields, so there is no nested builder to create here.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return userDescriptor;
        }

        @Override
        public User getDefaultInstanceForType() {
          return User.getDefaultInstance();
        }

        /**
         * isInitialized is always true for User, so build() never throws.
         */
        @Override
        public User build() {
          User result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies both raw values and rebuilds the presence mask from the builder's bits.
         */
        @Override
        public User buildPartial() {
          User result = new User(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.userUniqueId_ = userUniqueId_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.userId_ = userId_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public User.UserBuilder clone() {
          return super.clone();
        }
        @Override
        public User.UserBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public User.UserBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public final User.UserBuilder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
        @Override
        public final User.UserBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public User.UserBuilder mergeFrom(Message other) {
          if (other instanceof User) {
            return mergeUser((User)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Fields present in other replace the ones here and set their bits; absent fields are left
         * alone. Event's parsing and merge code rely on this to combine repeated User occurrences.
         */
        public User.UserBuilder mergeUser(User other) {
          if (other == User.getDefaultInstance()) {return this;}
          if (other.hasUserUniqueId()) {
            bitField0_ |= 0x00000001;
            userUniqueId_ = other.userUniqueId_;
            onChanged();
          }
          if (other.hasUserId()) {
            bitField0_ |= 0x00000002;
            userId_ = other.userId_;
            onChanged();
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses and merges; if parsing fails, the fields read so far are merged before the
         * exception reaches the caller.
         */
        @Override
        public User.UserBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          User parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (User) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeUser(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence mask for the two User fields.
         */
        private int bitField0_;

        /**
         * Builder values start as "", the same defaults the message uses.
         */
        private Object userUniqueId_ = "";
        private Object userId_ = "";
      }

      /**
       * Shared empty User, returned by Event.getUser() when the field is absent and used in
       * identity checks by merge and toBuilder.
       */
      private static final User DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new User();
      }

      public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parser singleton used by the User parse methods and by Event's parsing constructor for
       * field 1.
       */
      @Deprecated public static final Parser<User>
          PARSER = new AbstractParser<User>() {
        @Override
        public User parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new User(input, extensionRegistry);
        }
      };

      /**
       * parser() and getParserForType() return the same singleton as PARSER.
       */
      public static Parser<User> parser() {
        return PARSER;
      }

      @Override
      public Parser<User> getParserForType() {
        return PARSER;
      }

      @Override
      public User getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
    }
}
