/*
 * Describes one shortcut entry with its display text, link, icons and a comma-separated role list,
 * and uses isInRole to decide whether a user may see it. The role list is parsed into a cached set
 * on the first check that needs it.
 */
package com.selvivo.models;

import com.selvivo.UIText;
import com.selvivo.data.BaseModel;
import com.selvivo.utilities.VGUtility;

import java.util.HashSet;

public class ShortcutModel extends BaseModel {

    public ShortcutModel(int index, String displayName, boolean useDisplay, 
            String url, String iconClass,String iconUrl, String roles) {
        // With useDisplay set, the given name is passed through UIText.Text before it is stored;
        // otherwise it is kept as given.
        String display = useDisplay ? UIText.Text(displayName) : displayName;
        this.Index = index;
        this.DisplayName = display;
        this.Url = url;
        this.IconClass = iconClass;
        this.IconUrl = iconUrl;
        this.Roles = roles;
        this.IsVisile = true;
    }

    public int Index;
    public String DisplayName;
    public String Url;
    public String IconClass;
    public String IconUrl;
    public String Roles;
    public boolean IsVisile;

	/**
	 * Parsed, adjusted form of Roles, built once; edits to the public Roles field after that are
	 * not seen by isInRole.
	 */
	private HashSet<String> _Roles;

    /**
     * 判断用户是否具有此项权限
     */
	public boolean isInRole(LogonUserModel user)
    {
        boolean b = false;
        if (user != null)
        {
            HashSet<String> orole = user.getRoles();
            if (_Roles == null)
            {
                // An empty Roles string lets any non-null user through without building the cache;
                // a null user is always refused.
                if (VGUtility.isNullOrEmpty(this.Roles))//没有录入角色时表示未做控制
                    return true;

                String[] roles = Roles.split(",");
                if (_Roles == null) _Roles = new HashSet<String>();
                else _Roles.clear();
                for (int i=0;i<roles.length;i++)
                    _Roles.add(VGUtility.adjustStringField(roles[i]));
            }
            // A super user passes any non-empty role list. Others need at least one role shared
            // with the parsed list, e.g. Roles "a, b" and user roles {b} gives true.
            if (user.isSuperUser()) b = true;
            else if (orole != null)
                for (String role:orole)
                {
                    if (_Roles.contains(role))
                    {
                        b = true;
                        break;
                    }
                }
        }
        return b;
    }
}
