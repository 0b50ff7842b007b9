/*
 * Checks that NoticeNode.toNoticeNode copies a NotifyMsg, URL-decodes its msg into detailsUrl,
 * formats msg_time in local time and marks the node unread; bad escapes and null texts are covered
 * too.
 */
package com.ixnezo.utils;

import static org.junit.Assert.*;

import com.ixnezo.clib.NotifyMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NoticeNodeTest {

    @Test
    public void notifyMsgBecomesNode() {
        NotifyMsg msg = new NotifyMsg();
        msg.content = "Door open";
        // Percent-encoded; the node is expected to hold it decoded.
        msg.msg = "http%3A%2F%2Fx.cn%2Fa%3Fb%3D1";
        msg.report_id = 7;
        msg.dev_sn = 201508040001L;
        msg.msg_type = 2;
        msg.msg_format = 1;
        msg.msg_time = 1500000000;
        NoticeNode node = NoticeNode.toNoticeNode(msg);
        assertEquals("Door open", node.notice);
        assertEquals("http://x.cn/a?b=1", node.detailsUrl);
        assertEquals(7, node.reportId);
        assertEquals(201508040001L, node.sn);
        assertEquals(2, node.noticeType);
        assertEquals(1, node.noticeFormat);
        // msg_time is in seconds, so the expected text is built from 1500000000 × 1000 ms in the
        // JVM's default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1500000000000L)),
                node.receiptTime);
        assertEquals(NoticeNode.NOT_READ, node.read);

        msg.msg = "100%zz";
        // %zz is no valid escape, so the text is kept unchanged.
        assertEquals("100%zz", NoticeNode.toNoticeNode(msg).detailsUrl);
        msg.msg = null;
        msg.content = null;
        node = NoticeNode.toNoticeNode(msg);
        // A null msg and a null content both become empty strings.
        assertEquals("", node.detailsUrl);
        assertEquals("", node.notice);
    }
}
