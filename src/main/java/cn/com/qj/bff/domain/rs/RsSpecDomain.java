package cn.com.qj.bff.domain.rs;

import java.io.Serializable;

/**
 * 规格: held by RsSpecGroupDomain, read by nothing here.
 */
public class RsSpecDomain implements Serializable {

	/**
	 * The version id is the only member; the class has no fields to serialize.
	 */
	private static final long serialVersionUID = 1L;
}
