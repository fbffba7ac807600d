/*
 * Pins down how OperatorLogInfo.toString joins its eight fields with '^', how it shows unset or
 * blank values, and where it cuts long text.
 */
package bjca.org.util.log;

import static org.junit.Assert.*;

import java.math.BigInteger;

import org.junit.Test;

public class OperatorLogInfoTest {
	@Test
	public void toStringJoinsFieldsInOrder() {
		OperatorLogInfo info = new OperatorLogInfo();
		info.setOperator("admin");
		info.setObjectcertSN(BigInteger.valueOf(1234));
		info.setObjectDN("CN=user,O=org");
		info.setObjectCertTypeName("sign");
		info.setOperateType("revoke");
		info.setOperateTime(1700000000000L);
		info.setSucceedFlag(1);
		info.setLogDesc("done");
		assertEquals("admin^1234^CN=user,O=org^sign^revoke^1700000000000^1^done", info.toString());
	}

	@Test
	public void blankOrNullTextBecomesSpace() {
		OperatorLogInfo info = new OperatorLogInfo();
		info.setOperator("x");
		info.setOperator(null);
		info.setObjectDN("   ");
		info.setLogDesc("");
		// Unset or blank text fields print as one space and unset number fields as 0; the null
		// overrides the earlier "x".
		assertEquals(" ^0^ ^ ^ ^0^0^ ", info.toString());
	}

	@Test
	public void valueOverByteLimitIsCutAndCutIsKept() {
		OperatorLogInfo info = new OperatorLogInfo();
		info.setOperator(repeat('a', 255));
		info.setObjectDN(repeat('d', 255));
		info.setObjectCertTypeName(repeat('c', 65));
		info.setOperateType(repeat('t', 30));
		info.setLogDesc(repeat('l', 129));
		// With single-byte characters the lengths are the byte limits: the operator is cut from
		// 255 to 127, cert type from 65 to 32, operate type from 30 to 14 and description from 129
		// to 64, while a 255-byte DN stays whole.
		String expected = repeat('a', 127) + "^0^" + repeat('d', 255) + "^" + repeat('c', 32) + "^"
				+ repeat('t', 14) + "^0^0^" + repeat('l', 64);
		assertEquals(expected, info.toString());
		// The getter returns the cut value, so the cut is kept in the object, not applied only
		// when printing.
		assertEquals(repeat('a', 127), info.getOperator());
	}

	private static String repeat(char c, int n) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++) {
			b.append(c);
		}
		return b.toString();
	}
}
