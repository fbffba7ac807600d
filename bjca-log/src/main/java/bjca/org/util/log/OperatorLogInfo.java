package bjca.org.util.log;

import java.math.BigInteger;

/**
 * 操作日志信息
 */
public class OperatorLogInfo {	
	/**管理员id*/
	private String m_operator = " ";

	/**数字证书序列号*/
	private BigInteger m_objectcertSN = BigInteger.valueOf(0);

	/**数字证书DN*/
	private String m_objectDN = " ";

	/**数字证书类型*/
	private String m_objectCertTypeName = " ";

	/**操作类型*/
	private String m_operateType = " ";

	/**操作时间*/
	private long m_operateTime = 0;
	
	/**是否成功*/
	private int m_isSucceed = 0;

	/**日志描述*/
	private String m_logDesc = " ";

	/**
	 * Text fields start as a single space, and their setters turn null or blank input back into
	 * it, so they are never null.
	 */
	public OperatorLogInfo() {

	}


	/**
	 * 设置描述
	 * @param logDesc 描述
	 * @return void 
	 */
	public void setLogDesc(String logDesc) {
		if (logDesc != null && !logDesc.trim().equals("")) {
			m_logDesc = logDesc;
		} else {
			m_logDesc = " ";
		}
	}
	
	/**
	 * @param isSucceed 要设置的 m_isSucceed。
	 */
	public void setSucceedFlag(int isSucceed) {
		m_isSucceed = isSucceed;
	}

	/**
	 * @param objectcertSN 要设置的 m_objectcertSN。
	 */
	public void setObjectcertSN(BigInteger objectcertSN) {
		// Stored as given; unlike the text setters, null is not replaced.
		m_objectcertSN = objectcertSN;
	}

	/**
	 * 设置数字证书类型名称
	 * @param objectCertTypeName 数字证书类型名称的字符串形式
	 * @return void 
	 */
	public void setObjectCertTypeName(String objectCertTypeName) {
		if (objectCertTypeName != null && !objectCertTypeName.trim().equals("")) {
			m_objectCertTypeName = objectCertTypeName;
		} else {
			m_objectCertTypeName = " ";
		}
	}

	/**
	 * 设置数字证书的DN
	 * @param objectDN 数字证书的DN的字符串形式
	 * @return void 
	 */
	public void setObjectDN(String objectDN) {
		if (objectDN != null && !objectDN.trim().equals("")) {
			m_objectDN = objectDN;
		} else {
			m_objectDN = " ";
		}
	}

	/**
	 * 设置操作时间
	 * @param operateTime 操作时间
	 * @return void 
	 */
	public void setOperateTime(long operateTime) {
		m_operateTime = operateTime;
	}

	/**
	 * 设置操作类型
	 * @param operateType 操作类型
	 * @return void 
	 */
	public void setOperateType(String operateType) {
		if (operateType != null && !operateType.trim().equals("")) {
			m_operateType = operateType;
		} else {
			m_operateType = " ";
		}
	}

	/**
	 * 设置管理员名称
	 * @param operator 管理员名称的字符串形式
	 * @return void 
	 */
	public void setOperator(String operator) {
		if (operator != null && !operator.trim().equals("")) {
			m_operator = operator;
		} else {
			m_operator = " ";
		}
	}

	/**
	 * 获取管理员ID
	 * @return String 管理员ID的字符串形式
	 */
	public String getOperator() {
		// If the trimmed value is over 254 bytes in the platform charset, it is cut to its first
		// 127 characters. The cut is stored, so later calls return the shorter text. For example,
		// a 300-letter ASCII name comes back with 127 letters.
		if (m_operator != null && m_operator.trim().getBytes().length > 254) {

			m_operator = m_operator.substring(0, Math.min(127, m_operator.length()));
		}
		return m_operator;
	}

	/**
	 * 获取操作类型
	 * @return String 操作类型
	 */
	public String getOperateType() {
		// Over 29 bytes when trimmed, keep the first 14 characters; the cut is stored.
		if (m_operateType != null && m_operateType.trim().getBytes().length > 29) {

			m_operateType = m_operateType.substring(0, Math.min(14, m_operateType.length()));
		}
		return m_operateType;
	}

	/**
	 * 获取操作时间
	 * @return long 操作时间
	 */
	public long getOperateTime() {
		return m_operateTime;
	}

	/**
	 * 获取数字证书的DN
	 * @return String 数字证书的DN的字符串形式
	 */
	public String getObjectDN() {
		// Over 255 bytes when trimmed, keep the first 127 characters; the cut is stored.
		if (m_objectDN != null && m_objectDN.trim().getBytes().length > 255) {

			m_objectDN = m_objectDN.substring(0, Math.min(127, m_objectDN.length()));
		}
		return m_objectDN;
	}

	/**
	 * 获取数字证书类型名称
	 * @return String  数字证书类型名称的字符串形式
	 */
	public String getObjectCertTypeName() {
		// Over 64 bytes when trimmed, keep the first 32 characters; the cut is stored.
		if (m_objectCertTypeName != null
				&& m_objectCertTypeName.trim().getBytes().length > 64) {

			m_objectCertTypeName = m_objectCertTypeName.substring(0, Math.min(32, m_objectCertTypeName.length()));
		}
		return m_objectCertTypeName;
	}

	/**
	 * 获取SN
	 * @return BigInteger  数字证书SN
	 */
	public BigInteger getObjectcertSN() {
		return m_objectcertSN;
	}
	
	/**
	 * 获取描述
	 * @return String  日志描述
	 */
	public String getLogDesc() {
		// Over 128 bytes when trimmed, keep the first 64 characters; the cut is stored.
		if (m_logDesc != null
				&& m_logDesc.trim().getBytes().length > 128) {

			m_logDesc = m_logDesc.substring(0, Math.min(64, m_logDesc.length()));
		}
		return m_logDesc;
	}
	
	/**
	 * 获取是否成功
	 */
	public int isSucceed() {
		return m_isSucceed;
	}
	
	/**
	 * 获取操作信息
	 * @return String 操作信息的字符串形式
	 */
	public String toString() {
		// Fields are joined with '^' in this fixed order. A '^' inside a value shifts the fields
		// for anything that splits on it. Calling this also stores any truncation done by the
		// getters.
		StringBuffer s = new StringBuffer();
		s.append(getOperator());
		s.append("^");
		s.append(getObjectcertSN());
		s.append("^");
		s.append(getObjectDN());
		s.append("^");
		s.append(getObjectCertTypeName());
		s.append("^");
		s.append(getOperateType());
		s.append("^");
		s.append(getOperateTime());
		s.append("^");
		s.append(isSucceed());
		s.append("^");
		s.append(getLogDesc());
		return s.toString();
	}
}
