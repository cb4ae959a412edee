/*
 * Checks that the ChannelEnum in com.vallaria.mcsdk and the one in its constants package resolve
 * channel ids to the same adapter class names.
 */
package com.vallaria.mcsdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ChannelEnumTest {
    
    @Test
    public void bothEnumsMapAnIdToItsClassAndAMissToEmpty() {
        Function<String, String> root = ChannelEnum::getChannelClassName;
        Function<String, String> constants = com.vallaria.mcsdk.constants.ChannelEnum::getChannelClassName;
        // Both lookups run the same assertions, so a mapping changed in only one enum fails here.
        for (Function<String, String> lookup : java.util.List.of(root, constants)) {
            assertEquals("com.vallaria.channel.OppoSdk", lookup.apply("3"));
            assertEquals("com.vallaria.channel.MaichiSdk", lookup.apply("31"));
            // Different ids may share one adapter class, as 31 and 88 do.
            assertEquals("com.vallaria.channel.MaichiSdk", lookup.apply("88"));
            assertEquals("com.vallaria.channel.X7sySdk", lookup.apply("2003"));
            assertEquals("com.vallaria.channel.oversea.OppoSdkOversea", lookup.apply("1001"));
            // An unknown id, an id with a leading space and null all give "" instead of throwing,
            // so only an exact match on the whole string finds a class.
            assertEquals("", lookup.apply("112"));
            assertEquals("", lookup.apply(" 3"));
            assertEquals("", lookup.apply(null));
        }
    }
}
