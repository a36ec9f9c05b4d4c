/*
 * Finds the ids of group standards, group subtrees and organizations that the control-view org
 * structure makes relevant to a business entity. The three getGroupStandard overloads follow the
 * same path. They get the entity's control view, read the "!"-separated longnumber paths of the
 * given orgs from bos_org_structure, and split those paths into org numbers. They then map the
 * enabled numbers to bos_org ids and query the entity's "groupstandard" table for rows whose
 * createorg is one of those ids. getGroupOrgId repeats the first steps without the enable filter.
 * queryGroupsByGroupId and getAllSuperiorLongnumber walk group longnumbers down and up.
 * getMaterialOrg lists the control-unit orgs the current user may assign. Each method creates its
 * own ORM, and the only static state is the logger and constant names.
 */
package kd.bd.sbd.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.GroupProp;
import kd.bos.entity.property.ParentBasedataProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.basedata.IBaseDataCtrlPlugin;
import kd.bos.servicehelper.org.OrgServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class MaterialStandardUtils {

	private static Log  logger = LogFactory.getLog(MaterialStandardUtils.class);
	private static final String EntityID_Org_structure = "bos_org_structure";
	private static final String EntityID_Org_org = "bos_org";
	/**
	 * The same column name holds two kinds of path: org-structure paths split on "!" and group
	 * paths split on "." or the entity's own delimiter.
	 */
	private final static String PROP_LONGNUMBER = "longnumber";

	/**
	 * Returns standards created by createOrg or any org on its control-view path. Any exception is
	 * only logged, and whatever was collected is returned (usually an empty set), so a failure
	 * looks like "no standards".
	 */
	public static Set<Long> getGroupStandard(String entityNumber, Long createOrg, boolean isAddEnable) {
		Set<Long> standardSetIds = new HashSet<>();
		try {
			DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entityNumber);
			// An entity with no control view gets an empty set and no queries are run.
			if (ctrlview == null) return standardSetIds;
			ORM ormOv = ORM.create();
			// 管控视图获得组织标识
			QFilter f1 = new QFilter("view.id", "=", ctrlview.getPkValue());
			QFilter f2 = new QFilter("org", "=", createOrg);
			// 取登录组织的管控视图上级视图
			Set<String> orglongnumberSets = new HashSet<>();
			try (DataSet ds = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_structure, PROP_LONGNUMBER,
					new QFilter[] { f1, f2 })) {
				Iterator<Row> iter = ds.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.getString(PROP_LONGNUMBER) != null)
						orglongnumberSets.add(row.getString(PROP_LONGNUMBER));
				}
			}

			// 获取上级视图组织
			Set<String> orgnumberSets = new HashSet<>();
			// Each path yields all its segments, for example "G!H" adds G and H, so the org itself
			// and its superiors end up in one set.
			for (String orglongnumber : orglongnumberSets) {
				String[] orgnumbers = orglongnumber.split("!");
				orgnumberSets.addAll(Arrays.asList(orgnumbers));
			}

			// 获取一个组织类型的上级组织的ID
			QFilter f = new QFilter("number", "in", orgnumberSets);
			// f2 is reused from here on with the meaning enable = "1", so with isAddEnable both
			// the orgs and the standards must be enabled.
			f2 = new QFilter("enable", "=", "1");
			QFilter[] qFilters = { f, f2 };
			Set<Long> orgIdSets = new HashSet<>();
			// Orgs that are disabled are dropped here even when they lie on the path, so standards
			// they created are never returned.
			try (DataSet ds1 = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_org, "id", qFilters)) {
				Iterator<Row> iter = ds1.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.getLong("id") != null)
						orgIdSets.add(row.getLong("id"));
				}
			}

			// 获得标类型的组织的ID
			f = new QFilter("createorg", "in", orgIdSets);

			// 按需加上启用条件查询标准
			if (isAddEnable) {
				qFilters = new QFilter[] { f, f2 };
			} else {
				qFilters = new QFilter[] { f };
			}

			// The table name is built by appending "groupstandard" to the entity number, and rows
			// are ordered by id. Going through toString lets the id be parsed whatever numeric
			// type the row returns.
			try (DataSet ds2 =
					ormOv.queryDataSet(MaterialStandardUtils.class.getName(), entityNumber + "groupstandard", "id", qFilters,
							"id")) {
				Iterator<Row> iter = ds2.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.get("id") != null)
						standardSetIds.add(Long.valueOf(row.get("id").toString()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}
		return standardSetIds;
	}

	/**
	 * 根据创建组织集和启用标识，返回标准编码主键集
	 *
	 * @param entityNumber 单据，物料、物料申请单、产品组织确认
	 * @param createOrgs   当前登录用户的组织
	 * @param isAddEnable  是否只查询启用的数据包
	 */
	public static Set<Long> getGroupStandard(String entityNumber, Set<Long> createOrgs, boolean isAddEnable) {
		// Unlike the single-org overload, all matching paths are joined into one string. The
		// method returns early when none are found instead of running the later queries with empty
		// "in" filters.
		Set<Long> standardSetIds = new HashSet<>();
		try {
			DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entityNumber);
			if (ctrlview == null) return standardSetIds;
			ORM ormOv = ORM.create();
			// 管控视图获得组织标识
			QFilter f1 = new QFilter("view.id", "=", Long.valueOf(ctrlview.getPkValue().toString()));

			// Matches structure rows for any of the given orgs, so standards of every org and of
			// all their superiors are merged.
			QFilter f2 = new QFilter("org", "in", createOrgs);

			// 取所登录组织的管控视图上级视图
			String orgLongNumber = "";
			try (DataSet ds = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_structure, PROP_LONGNUMBER,
					new QFilter[] { f1, f2 })) {
				for (Row row : ds) {
					if (row.getString(PROP_LONGNUMBER) != null) {
						// Joining with "!" lets one split treat segments from different paths
						// alike. Duplicated superiors collapse in the HashSet.
						orgLongNumber = "".equals(orgLongNumber) ? row.getString(PROP_LONGNUMBER)
								: orgLongNumber + "!" + row.getString(PROP_LONGNUMBER);
					}
				}
			}

			// 获取上级视图组织
			Set<String> orgnumberSets = new HashSet<>();
			if ("".equals(orgLongNumber)) {
				return standardSetIds;
			}
			// orgLongNumber joins the longnumbers of all the given orgs with "!"; each segment is an
			// org number, so every given org and every superior on its path are collected, e.g.
			// "A!B!C" and "A!D" yield {A, B, C, D}.
			String[] orgnumbers = orgLongNumber.split("!");
			orgnumberSets.addAll(Arrays.asList(orgnumbers));

			// 获取一个组织类型的上级组织的ID
			QFilter f = new QFilter("number", "in", orgnumberSets);
			// From here f2 means enable = "1" and is reused for the standard query below.
			f2 = new QFilter("enable", "=", "1");
			QFilter[] qFilters = { f, f2 };

			logger.info("qFilters value " + f + " and " + f2);

			Set<Long> orgIdSets = new HashSet<>();
			try (DataSet ds1 = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_org, "id", qFilters)) {
				for (Row row : ds1) {
					if (row.getLong("id") != null) {
						orgIdSets.add(row.getLong("id"));
					}
				}
			}

			// 获得标准类型的组织的ID
			QFilter qf1 = new QFilter("createorg", "in", orgIdSets);
			logger.info("qf1 value" + qf1);

			// 按需加上启用条件查询标准
			QFilter[] qfts = null;
			if (isAddEnable) {
				qfts = new QFilter[] { qf1, f2 };
				logger.info("qfts value " + qf1 + " and " + f2);
			} else {
				qfts = new QFilter[] { qf1 };
				logger.info("qfts value " + qf1);
			}
			try (DataSet ds2 =
					ormOv.queryDataSet(MaterialStandardUtils.class.getName(), entityNumber + "groupstandard", "id", qfts,
							"id")) {
				for (Row row : ds2) {
					if (row.get("id") != null) {
						standardSetIds.add(Long.valueOf(row.get("id").toString()));
					}
				}
			}

		} catch (Exception ex) {
			// After an exception the final info log still runs and prints whatever was collected.
			logger.error(ex.getMessage());
		}
		logger.info("standardSetIds value" + standardSetIds.toString());
		return standardSetIds;
	}

	/**
	 * Same lookup as the single-org overload, plus an in-memory purpose check driven by the
	 * optional filter.
	 */
	public static Set<Long> getGroupStandard(String entityNumber, Long createOrg, boolean isAddEnable,
			QFilter filter) {
		Set<Long> standardSetIds = new HashSet<>();
		try {
			DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entityNumber);
			if (ctrlview == null)
				return standardSetIds;
			ORM ormOv = ORM.create();
			// 管控视图获得组织标识
			QFilter f1 = new QFilter("view.id", "=", ctrlview.getPkValue());
			QFilter f2 = new QFilter("org", "=", createOrg);
			// 取登录组织的管控视图上级视图
			Set<String> orglongnumberSets = new HashSet<>();
			try (DataSet ds = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_structure, PROP_LONGNUMBER,
					new QFilter[] { f1, f2 })) {
				Iterator<Row> iter = ds.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.getString(PROP_LONGNUMBER) != null)
						orglongnumberSets.add(row.getString(PROP_LONGNUMBER));
				}
			}
			// 获取上级视图组织
			Set<String> orgnumberSets = new HashSet<>();
			for (String orglongnumber : orglongnumberSets) {
				String[] orgnumbers = orglongnumber.split("!");
				orgnumberSets.addAll(Arrays.asList(orgnumbers));
			}
			// 获取一个组织类型的上级组织的ID
			QFilter f = new QFilter("number", "in", orgnumberSets);
			f2 = new QFilter("enable", "=", "1");
			QFilter[] qFilters = { f, f2 };
			Set<Long> orgIdSets = new HashSet<>();
			try (DataSet ds1 = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_org, "id", qFilters)) {
				Iterator<Row> iter = ds1.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.getLong("id") != null)
						orgIdSets.add(row.getLong("id"));
				}
			}
			// 获得标类型的组织的ID
			f = new QFilter("createorg", "in", orgIdSets);
			// 按需加上启用条件查询标准
			List<QFilter> qfilters = new ArrayList<>();
			qfilters.add(f);
			if (isAddEnable) {
				qfilters.add(f2);
			}
			// Only the filter's value is used. Its property and operator are ignored, and a null
			// filter means no purpose check.
			String purpose = "";
			if(filter != null) {
				purpose = filter.getValue().toString();
			}


			// purpose is read alongside id so that rows can be filtered after the query.
			try (DataSet ds2 =
					ormOv.queryDataSet(MaterialStandardUtils.class.getName(), entityNumber + "groupstandard", "id,purpose",
							qfilters.toArray(new QFilter[0]),
							"id")) {
				Iterator<Row> iter = ds2.iterator();
				while (iter.hasNext()) {
					Row row = iter.next();
					if (row.get("id") != null) {
						String purposedb = row.getString("purpose");
						//用途进行过滤
						if (StringUtils.isNotBlank(purpose) && StringUtils.isNotBlank(purposedb)) {
							purposedb = purposedb.replace(",", "");
							// A stored value made only of commas is blank after stripping, so that
							// row is kept.
							if (StringUtils.isNotBlank(purposedb)) {
								if (!purposedb.contains(purpose)) {
									continue;
								}
							}
						}
						standardSetIds.add(Long.valueOf(row.get("id").toString()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}
		return standardSetIds;
	}

	/**
	 * Returns the strict ancestors of a "."-separated longnumber, nearest first. For example,
	 * "01.02.03" gives ["01.02", "01"]. A blank value or one without a dot gives an empty list.
	 */
	public static List<String> getAllSuperiorLongnumber(String longnumber) {
		if (StringUtils.isBlank(longnumber) || (longnumber.indexOf('.') == -1)) {
			return new ArrayList<>(0);
		}
		List<String> superiorLongnumbers = new ArrayList<>(0);
		String superiorLongnumber = StringUtils.substringBeforeLast(longnumber, ".");
		superiorLongnumbers.add(superiorLongnumber);
		while (superiorLongnumber.indexOf('.') > 0) {
			superiorLongnumber = StringUtils.substringBeforeLast(superiorLongnumber, ".");
			superiorLongnumbers.add(superiorLongnumber);
		}
		return superiorLongnumbers;
	}

	/**
	 * 通过分组ID获取该分组及其下级分组
	 *
	 * @param entity
	 * @param standardId
	 * @param id
	 *            分组ID
	 * @param useOrgs
	 *            创建组织
	 */
	public static List<Long> queryGroupsByGroupId(String entity, Object standardId, Object id, Set<Long> useOrgs) {
		// A null id returns null, not an empty list, so callers must check for it.
		if(id ==null) {
			return null;
		}
		List<Long> list = new ArrayList<>();
		Long dataId = Long.valueOf(id.toString());
		// Only longnumber and parent are loaded, which is all that is needed to build the
		// descendant filter.
		DynamicObject group = BusinessDataServiceHelper.loadSingleFromCache(entity + "group", "longnumber,parent",
				new QFilter[] { new QFilter("id", "=", dataId) });
		// The requested id is always first in the list. If the group cannot be loaded, the list
		// holds just that id.
		list.add(dataId);
		if (group == null)
			return list;
		 

		// Defaults to "." unless the parent property is a ParentBasedataProp that supplies its own
		// delimiter.
		String longNumberDlm = ".";
		MainEntityType dataEntityType = (MainEntityType) group.getDataEntityType();
		DynamicProperty property = dataEntityType.getProperty("parent");
		// The entity's parent property must be a GroupProp for this cast to succeed.
		GroupProp groupProp = (GroupProp) property;
		if (groupProp instanceof ParentBasedataProp)
			longNumberDlm = ((ParentBasedataProp) groupProp).getLongNumberDLM();
		String longnumber = group.getString(PROP_LONGNUMBER);
		// Appending the delimiter before "%" matches descendants at any depth but not the group
		// itself or look-alikes. For example, "01" matches "01.02" and "01.02.05" but not "011".
		QFilter f1 = new QFilter(PROP_LONGNUMBER, "like", longnumber + longNumberDlm + "%");
		// standardId must be non-null and have a numeric string form.
		QFilter f2 = new QFilter("standard", "=", Long.valueOf(standardId.toString()));
		// Only descendants created by one of useOrgs are added.
		QFilter f3 = new QFilter("createorg","in",useOrgs); 

		QFilter[] qFilters = { f1, f2,f3 }; 
		ORM ormOv = ORM.create();
		try (DataSet ds =
				ormOv.queryDataSet(MaterialStandardUtils.class.getName(), entity + "group", "id", qFilters)) {
			Iterator<Row> iter = ds.iterator();
			while (iter.hasNext()) {
				Row row = iter.next();
				// Rows whose id reads as null are skipped before the id is read as a Long.
				if (row.getString("id") != null)
					list.add(row.getLong("id"));
			}
		}
		return list;
	}
	
	/**
	 * 通过分组ID获取该分组及其下级分组
	 *
	 * @param entity
	 * @param standardId
	 * @param id
	 *            分组ID
	 */
	public static List<Long> queryGroupsByGroupId(String entity, Object standardId, Object id) {
		// Same expansion as the overload above, but descendants are not limited by creating org.
		if(id ==null) {
			return null;
		}
		List<Long> list = new ArrayList<>();
		DynamicObject group = BusinessDataServiceHelper.loadSingleFromCache(entity + "group", "longnumber,parent",
				new QFilter[] { new QFilter("id", "=", Long.valueOf(id.toString())) });
		list.add(Long.valueOf(id.toString()));
		if (group == null)
			return list;
		 

		String longNumberDlm = ".";
		MainEntityType dataEntityType = (MainEntityType) group.getDataEntityType();
		DynamicProperty property = dataEntityType.getProperty("parent");
		GroupProp groupProp = (GroupProp) property;
		if (groupProp instanceof ParentBasedataProp)
			longNumberDlm = ((ParentBasedataProp) groupProp).getLongNumberDLM();
		String longnumber = group.getString(PROP_LONGNUMBER);
		QFilter f1 = new QFilter(PROP_LONGNUMBER, "like", longnumber + longNumberDlm + "%");
		QFilter f2 = new QFilter("standard", "=", Long.valueOf(standardId.toString())); 
		QFilter[] qFilters = { f1, f2 }; 
		ORM ormOv = ORM.create();
		try (DataSet ds =
				ormOv.queryDataSet(MaterialStandardUtils.class.getName(), entity + "group", "id", qFilters)) {
			Iterator<Row> iter = ds.iterator();
			while (iter.hasNext()) {
				Row row = iter.next();
				if (row.getString("id") != null)
					list.add(row.getLong("id"));
			}
		}
		return list;
	}

	/**
	 * 获取使用组织在管控视图中的上级组织ID
	 */
	public static Set<Long> getGroupOrgId(String entity,Set<Long> useOrgs) {
		// The view id is read from ctrlview directly, so the entity must have a control view.
		DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entity);
		Set<String> longnumberSet = new HashSet<>();
		ORM ormOv = ORM.create();
		try (DataSet ds =
				ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_structure, PROP_LONGNUMBER, new QFilter[] {
						new QFilter("org","in",useOrgs),
						new QFilter("view.id", "=", ctrlview.getLong("id")) })) {
			Iterator<Row> iter = ds.iterator();
			while (iter.hasNext()) {
				Row row = iter.next();
				if (row.getString(PROP_LONGNUMBER) != null)
					longnumberSet.add(row.getString(PROP_LONGNUMBER));
			}
		}
		// 获取上级视图组织
		Set<String> numberSets = new HashSet<>();
		// Every segment of every path becomes an org number, covering the use orgs and all their
		// superiors.
		for (String longnumber : longnumberSet) {
			String[] numbers = longnumber.split("!");
			numberSets.addAll(Arrays.asList(numbers));
		}
		
		// 获取组织类型的上级组织的ID
		Set<Long> ids = new HashSet<>();
		// Unlike getGroupStandard there is no enable filter, so disabled superiors are included in
		// the result.
		try (DataSet ds1 = ormOv.queryDataSet(MaterialStandardUtils.class.getName(), EntityID_Org_org, "id", new QFilter[] { 
				new QFilter("number", "in", numberSets)})) {
			Iterator<Row> iter = ds1.iterator();
			while (iter.hasNext()) {
				Row row = iter.next();
				if (row.getLong("id") != null)
					ids.add(row.getLong("id"));
			}
		}
		return ids;
	}
	
	
	/** 
	 * 获取当前用户有权限的管控单元组织
	 *
	 * @param entityType 业务对象
	 * @param appNumber 应用编码
	 */
	public static DynamicObjectCollection getMaterialOrg(String entityType, String appNumber) {
		// 获取用户Id
		long userId = Long.parseLong(RequestContext.get().getUserId());
		// 查询出对应有分配权限的组织 
		HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(userId, appNumber, entityType,
				"47150e89000000ac");
		// With no permission result the caller gets an empty collection instead of null.
		if (result == null) {
			return new DynamicObjectCollection();
		}
		// 获取组织上下文条件
		String useOrgFunc = BaseDataServiceHelper.getUseOrgFunc(entityType);
		QFilter[] filters = null;
		// This restricts structure rows to permitted orgs and is used only without all-org
		// permission. The variable is later replaced by an id filter on bos_org.
		QFilter idsFilter = new QFilter("org", "in", result.getHasPermOrgs());
		List<QFilter> filterList = new ArrayList<>();
		// If the entity defines a use-org function, only orgs whose matching business property is
		// true are kept.
		if (!StringUtils.isEmpty(useOrgFunc)) {
			String orgFuncPro = OrgServiceHelper.getOrgBizPro(useOrgFunc);
			if (StringUtils.isNotEmpty(orgFuncPro)) {
				QFilter orgFuncFilter = new QFilter(orgFuncPro, "=", Boolean.TRUE);
				filterList.add(orgFuncFilter);
			}
		}

		DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entityType);
		// 管控视图获得组织标识
		List<Long> viewOrgIds = new ArrayList<>();
		String view = "";
		// Without a control view a fixed view id is used so that the structure query can still
		// run.
		if (null == ctrlview) {
			view = "16";
		} else {
			view = ctrlview.getString("id");
		}

		QFilter f2 = new QFilter("view.id", "=", Long.valueOf(view));
		QFilter f3 = new QFilter("isctrlunit", "=", Boolean.TRUE);
		QFilter[] qfilters = null;
		// Users with permission on all orgs skip the org restriction and see every control unit in
		// the view.
		if (result.hasAllOrgPerm()) {
			qfilters = new QFilter[] { f2, f3 };
		} else {
			qfilters = new QFilter[] { f2, f3, idsFilter };
		}
		// Loads the org reference of each control-unit row in the chosen view.
		DynamicObject[] viewOrgs = BusinessDataServiceHelper.load(EntityID_Org_structure, "org", qfilters);
		if (null == viewOrgs) {
			return new DynamicObjectCollection();
		}
		for (DynamicObject viewOrg : viewOrgs) {
			if (viewOrg.getDynamicObject("org") != null) {
				// The referenced org's primary key is cast directly, so it must be a Long.
				viewOrgIds.add((Long) viewOrg.getDynamicObject("org").getPkValue());
			}
		}
		// The final result is limited to orgs found as control units above. An empty list still
		// produces an "in" filter.
		idsFilter = new QFilter("id", "in", viewOrgIds);
		filterList.add(idsFilter);
		// 扩展过滤条件
		IBaseDataCtrlPlugin baseDataCtrlPlugin = BaseDataServiceHelper.getBaseDataCtrlPlugin(entityType);
		if (baseDataCtrlPlugin != null) {
			QFilter extendOrgQFilter = baseDataCtrlPlugin.getExtendOrgQFilter();
			if (extendOrgQFilter != null) {
				filterList.add(extendOrgQFilter);
			}
		}
		filters = filterList.toArray(new QFilter[0]);
		// Only id and name of the matching orgs are returned.
		return QueryServiceHelper.query(EntityID_Org_org, "id,name", filters);
	}
	
	/** 
	 * 获取长编码自身及其所有上级长编码，长编码用split分隔
	 * @param longnumber
	 * @param split 分隔符
	 */
	public static List<String> getAllSuperiorLongnumber(String longnumber,String split) {
		
		// Unlike the one-argument overload, this result includes the longnumber itself first. A
		// blank value or one without the separator gives a one-element list, and a null value
		// gives a list holding null. For example, "A|B|C" with "|" gives ["A|B|C", "A|B", "A"].
		List<String> superiorLongnumbers = new ArrayList<>(0);
		superiorLongnumbers.add(longnumber);
		if (StringUtils.isBlank(longnumber) || (longnumber.indexOf(split) == -1)) {
			return superiorLongnumbers;
		}
		String superiorLongnumber = StringUtils.substringBeforeLast(longnumber, split);
		superiorLongnumbers.add(superiorLongnumber);
		while (superiorLongnumber.indexOf(split) > 0) {
			superiorLongnumber = StringUtils.substringBeforeLast(superiorLongnumber, split);
			superiorLongnumbers.add(superiorLongnumber);
		}
		return superiorLongnumbers;
	}	
	
	

	/**
	 * 计算两个字符串最大交集
	 *
	 * @param max
	 * @param min
	 */
	@Deprecated
	public static String getInterSeciton(String max, String min) {
		// Swapping ensures that min is the shorter string, the one whose substrings are tried.
		if (max.length() < min.length()) {
			String s = max;
			max = min;
			min = s;
		}
		// Windows of min are tried from longest to shortest, left to right within each length, and
		// the first one found in max is returned. With max "abcde" and min "xbcy", the tries are
		// "xbcy", "xbc", "bcy", "xb", then "bc" is returned. If there is no common character the
		// window shrinks to "" and that is returned.
		String subStr = min;
		int begin = 0;
		int end = min.length();
		int i = 1;
		while (!max.contains(subStr)) {
			if (end == min.length()) {
				begin = 0;
				end = min.length() - i++;
			} else {
				begin++;
				end++;
			}
			subStr = min.substring(begin, end);
		}
		return subStr;
	}
	
	/**
	 * The groupstandardset record is looked up for any masterEntity, but only "bd_material" uses
	 * it. Every other master entity gets the literal string "0L".
	 */
	public static String getGroupstandardset(String masterEntity,String entity) {
		String result = "0L";
		//通过业务过滤获取物料分组标准
		QFilter qf1 = new QFilter("object","=",entity);
		QFilter qf2 = new QFilter("mastertype", "=",masterEntity);
		
		logger.info("GroupStandardUtils.getGroupstandardsetobject:" + entity+ "mastertype:"+masterEntity);
		
		DynamicObject groupstandardset = BusinessDataServiceHelper.loadSingleFromCache("bd_groupstandardset",
				new QFilter[] { qf1, qf2 });
		if ("bd_material".equals(masterEntity)) {
			// If no configuration record exists, a fixed standard id is returned.
			if (groupstandardset == null) {
				//物料分组标准
				result = "730148448254487552";
			}else {
				// A configuration record must have matgroupstandardcode set, or this line fails.
				result = groupstandardset.getDynamicObject("matgroupstandardcode").getString("id");
			}
		}
		return result;
		 
	}
}
