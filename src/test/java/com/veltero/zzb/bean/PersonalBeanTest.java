/*
 * Round-trips a PersonalBean with its nested LevelBean and TaskBean through Java serialization.
 * Writing fails with NotSerializableException if any of the three isn't Serializable, and reading
 * back must keep their fields.
 */
package com.veltero.zzb.bean;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class PersonalBeanTest {

    @Test
    public void aProfileWithLevelAndTaskSerializesAndReadsBack() throws Exception {
        PersonalBean profile = new PersonalBean();
        profile.level = new PersonalBean.LevelBean();
        profile.level.name = "青铜";
        profile.task = new PersonalBean.TaskBean();
        profile.task.count = "3";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(profile);
        }
        PersonalBean read = (PersonalBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("青铜", read.level.name);
        assertEquals("3", read.task.count);
    }
}
