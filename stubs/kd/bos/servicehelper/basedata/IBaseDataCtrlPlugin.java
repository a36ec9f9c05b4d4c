// Stand-in for the hosting platform: an entity's control plug-in, which may add a filter on orgs.
package kd.bos.servicehelper.basedata;

import kd.bos.orm.query.QFilter;

public interface IBaseDataCtrlPlugin {
    QFilter getExtendOrgQFilter();
}
