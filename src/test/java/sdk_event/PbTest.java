/*
 * Builds Pb.Event bytes by field name through protobuf's DynamicMessage, apart from the generated
 * builders. It then checks that the generated Pb classes parse those bytes, write them back
 * unchanged, and merge two events the way protobuf merges messages. The helpers build nested User
 * and Header messages only when they are given values, so each test can leave either one out.
 */
package sdk_event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PbTest {

    /**
     * fieldsAndValues alternates field name and value; an odd count throws when i + 1 runs past
     * the end of the array.
     */
    private static DynamicMessage.Builder builder(Descriptors.Descriptor type, Object... fieldsAndValues) {
        DynamicMessage.Builder b = DynamicMessage.newBuilder(type);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            b.setField(type.findFieldByName((String) fieldsAndValues[i]), fieldsAndValues[i + 1]);
        }
        return b;
    }

    /**
     * A null userId or appPackage leaves User or Header unset, which hasUser and hasHeader then
     * report as false.
     */
    private static byte[] event(String name, String params, String userId, String appPackage) {
        DynamicMessage.Builder b = builder(Pb.Event.getDescriptor(), "EventName", name, "Params", params,
                "LocalTime", "1000", "ServerTime", "2000");
        if (userId != null) {
            b.setField(Pb.Event.getDescriptor().findFieldByName("User"),
                    builder(Pb.User.getDescriptor(), "UserUniqueId", "u-" + userId, "UserId", userId).build());
        }
        if (appPackage != null) {
            b.setField(Pb.Event.getDescriptor().findFieldByName("Header"),
                    builder(Pb.Header.getDescriptor(), "AppPackage", appPackage, "Idfv", "v", "ClickIdNature", "n").build());
        }
        return b.build().toByteArray();
    }

    @Test
    public void parsesAndWritesBackAnEvent() throws Exception {
        byte[] bytes = event("launch", "{\"a\":1}", "42", "com.game");

        Pb.Event event = Pb.Event.parseFrom(bytes);

        assertEquals("launch", event.getEventName());
        assertEquals("{\"a\":1}", event.getParams());
        assertEquals("1000", event.getLocalTime());
        assertEquals("2000", event.getServerTime());
        assertEquals("42", event.getUser().getUserId());
        assertEquals("u-42", event.getUser().getUserUniqueId());
        assertEquals("com.game", event.getHeader().getAppPackage());
        assertEquals("v", event.getHeader().getIdfv());
        assertEquals("n", event.getHeader().getClickIdNature());
        // Writing the event back must give the very same bytes, because DynamicMessage and
        // generated code both write fields in field-number order.
        assertArrayEquals(bytes, event.toByteArray());
    }

    @Test
    public void mergeKeepsUnsetFieldsAndMergesMessages() throws Exception {
        // first has EventName, Params and User but no Header; second has only EventName "pay" and
        // a Header.
        Pb.Event first = Pb.Event.parseFrom(event("launch", "p1", "42", null));
        Pb.Event second = Pb.Event.parseFrom(
                builder(Pb.Event.getDescriptor(), "EventName", "pay").setField(
                        Pb.Event.getDescriptor().findFieldByName("Header"),
                        builder(Pb.Header.getDescriptor(), "AppPackage", "com.game").build()).build().toByteArray());

        // Merging overwrites the scalars that second sets (EventName), keeps the ones it leaves
        // unset (Params "p1"), keeps first's User and takes second's Header.
        Pb.Event merged = first.toBuilder().mergeEvent(second).build();

        assertEquals("pay", merged.getEventName());
        assertEquals("p1", merged.getParams());
        assertEquals("42", merged.getUser().getUserId());
        assertEquals("com.game", merged.getHeader().getAppPackage());
        assertTrue(merged.hasHeader());
        // Merging reads second without changing it, so it still has no User.
        assertFalse(second.hasUser());
    }
}
