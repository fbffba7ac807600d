/*
 * Pattern layout with a caller-set header: SetHeader stores the string and getHeader returns it,
 * so the header is null until set.
 */
package bjca.org.util.log;

import bjca.org.apache.log4j.PatternLayout;

public class MyPatternLayout extends PatternLayout {
	public MyPatternLayout() {
		super();
	}

	private String Header = null;

	public MyPatternLayout(String pattern) {
		super(pattern);
	}

	public void SetHeader(String _header) {
		Header = _header;
	}

	public String getHeader() {
		return Header;
	}

	public static void main(String[] args) {

	}

}
