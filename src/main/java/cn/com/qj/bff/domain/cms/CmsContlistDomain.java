package cn.com.qj.bff.domain.cms;

import java.io.Serializable;

/**
 * 内容列表: held by CmsConttitleDomain, read by nothing here.
 */
public class CmsContlistDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
