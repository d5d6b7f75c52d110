/*
 * Maps cursor rows onto instances of a model class by reflection. initialize scans the class for
 * one-argument setters whose parameter type has a BaseTypeHandler, keeping parallel arrays of
 * methods, handlers and names. calcuateMaps links each handler to a cursor column by name.
 * translate builds that map only when none exists yet, then creates one model per row and lets
 * each handler copy its column in through setData. Because the map is kept, later calls reuse the
 * column layout found first.
 */
package com.selvivo.data;

import com.selvivo.VGSettings;
import com.selvivo.data.typeHandler.BaseTypeHandler;
import com.selvivo.data.typeHandler.BooleanTypeHandler;
import com.selvivo.data.typeHandler.ByteTypeHandler;
import com.selvivo.data.typeHandler.BytesTypeHandler;
import com.selvivo.data.typeHandler.CharTypeHandler;
import com.selvivo.data.typeHandler.DateTypeHandler;
import com.selvivo.data.typeHandler.DoubleTypeHandler;
import com.selvivo.data.typeHandler.IntegerDateTypeHandler;
import com.selvivo.data.typeHandler.IntegerTypeHandler;
import com.selvivo.data.typeHandler.LongTypeHandler;
import com.selvivo.data.typeHandler.ShortTypeHandler;
import com.selvivo.data.typeHandler.StringTypeHandler;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.utilities.VGUtility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseDataAdapter{
	   /**
	    * A global switch read when setters are scanned: Date parameters get an
	    * IntegerDateTypeHandler when it is true and a DateTypeHandler when it is false.
	    */
	   public static boolean USE_INTEGER_DATE = true;

	   /**
	    * After initialize, methods, handlers, methodNames and upperMethodNames share one index per
	    * handled setter.
	    */
	   private Method[] methods;
	   private BaseTypeHandler[] handlers;
	   private String[] methodNames;
	   private String[] upperMethodNames;

	   private String[] dbFieldNames;
	   /**
	    * Holds, for each handler index, the column index that handler reads, or -1 when no column
	    * matched.
	    */
	   private int[] dbFieldMaps;

	   private Class type;
	   private boolean isInitialized;
	   private String scriptId;
	   
	   
	private String id;
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	 /**
	  * Only methods named set... with exactly one parameter qualify, and the property name is the
	  * rest of the name, so setAge gives Age. The first matching type check wins. isAssignableFrom
	  * asks whether the parameter accepts the listed type, so a parameter typed Object already
	  * matches the Boolean test. Other parameter types return null and the setter is skipped. The
	  * last argument to handler.initialize is true for non-primitive types.
	  */
	 protected BaseTypeHandler initMethod(Method method){
		 String mName = method.getName();
		 if(mName.startsWith("set")){
			 Class[] types= method.getParameterTypes();
			 if(types.length==1){
				 String propertyName=mName.substring(3);
				 Class paramType=types[0];
				 BaseTypeHandler handler=null;
				 if(paramType.isAssignableFrom(Boolean.class)||paramType.isAssignableFrom(boolean.class)){
					 handler = new BooleanTypeHandler();
				 }else if(paramType.isAssignableFrom(String.class)){
					 handler=new StringTypeHandler();
				 }else if(paramType.isAssignableFrom(Integer.class)||paramType.equals(int.class)){
					 handler = new IntegerTypeHandler();
				 }else if(paramType.isAssignableFrom(Long.class)||paramType.equals(long.class)){
					 handler = new LongTypeHandler();
				 }else if(paramType.isAssignableFrom(Double.class)||paramType.equals(double.class)||paramType.equals(float.class)){
					 handler = new DoubleTypeHandler();
				 }else if(paramType.isAssignableFrom(byte[].class)){
					 handler = new BytesTypeHandler();
				 }else if(paramType.isAssignableFrom(Character.class)||paramType.equals(char.class)){
					 handler = new CharTypeHandler();
				 }else if(paramType.isAssignableFrom(Short.class)||paramType.equals(short.class)){
					 handler = new ShortTypeHandler();
				 }else if(paramType.isAssignableFrom(Byte.class)||paramType.equals(byte.class)){
					 handler = new ByteTypeHandler();
				 }else if(paramType.isAssignableFrom(Date.class)){
					 //根据需要生成Integer保存时间
					 if(USE_INTEGER_DATE){
						 handler = new IntegerDateTypeHandler();
					 }else{
						 handler = new DateTypeHandler();
					 }
				 }
				 if(handler!=null){
					 handler.initialize(method, propertyName, paramType, !paramType.isPrimitive());
					 return handler;
				 }
				
			 }
		 }
		 return null;
	 }
	   
	   /**
	    * getMethods returns only public methods, including inherited ones, so only public setters
	    * are considered.
	    */
	   public void initialize(Class type, String scriptId)
	   {
	       this.scriptId = scriptId;
	       this.type = type;
	       this.methods = type.getMethods();
	       this.isInitialized = false;        

	       List<BaseTypeHandler> handlerList = new ArrayList<BaseTypeHandler>();
	       for (Method method : methods)
	       {
	    	   BaseTypeHandler baseTypeHandler = initMethod(method);
	    	   if(baseTypeHandler!=null){
	    		   handlerList.add(baseTypeHandler);
	    	   }
	       }

	       // The arrays are rebuilt to hold only the setters that got a handler, in the order
	       // getMethods returned them.
	       this.methods = new Method[handlerList.size()];
	       this.handlers = new BaseTypeHandler[handlerList.size()];
	       this.methodNames = new String[handlerList.size()];
	       this.upperMethodNames = new String[handlerList.size()];
	       for (int i=0;i<this.methods.length;i++)
	       {
	    	   BaseTypeHandler temp=handlerList.get(i);
	    	   this.methods[i] = temp.getMethod();
	            this.handlers[i] = temp;
	            this.methodNames[i] = temp.getMethodName();
	            this.upperMethodNames[i] = this.methodNames[i].toUpperCase();
	       }
	   }
	   
	   /**
	    * maps is indexed like handlers, and an entry below zero means that setter has no column
	    * and is skipped.
	    */
	   protected void setData(Object instance,com.selvivo.data.base.CursorWrapper cursorWrapper,int[] maps) throws Exception
	   {
	       for (int i = 0; i < maps.length; i++)
	       {
	    	   int mapIndex=maps[i];
	           if (mapIndex<0)
	           {
	               continue;
	           }
	           BaseTypeHandler handler=this.handlers[i];
	           handler.setData(instance, cursorWrapper, mapIndex);
	       }
	   }
	   
	   /**
	    * Matching runs in up to three passes, each only for setters still unmatched. The first
	    * compares exact names, the second upper-cased names, and the third the Pascal form of the
	    * upper-cased column against the name. For example, a handler name Age and a column AGE
	    * fail the first pass and match in the second. Setters with no match keep -1.
	    */
	   public int[] calcuateMaps(String[] resultNames, String[] upperResultNames)
	   {
	       if (upperResultNames == null)
	       {
	    	   upperResultNames = new String[resultNames.length];
	           for(int i=0;i<upperResultNames.length;i++)
	           {
	               upperResultNames[i] = resultNames[i].toUpperCase();
	           }
	       }
	       int[] map = new int[this.methodNames.length];
	       boolean hasUnMap = false;
	       for (int i=0;i<map.length;i++)
	       {
	           map[i] = -1;
	           for (int j=0;j<resultNames.length;j++)
	           {
	               if (VGUtility.equals(resultNames[j],this.methodNames[i]))
	               {
	                   map[i] = j;
	                   break;
	               }
	           }
	           if (map[i] < 0)
	           {
	               hasUnMap = true;
	           }
	       }
	       if (hasUnMap)
	       {
	    	   hasUnMap = false;
	    	   for (int i=0;i<map.length;i++)
		       {
	               if (map[i] >= 0)
	               {
	                   continue;
	               }
	    	      for (int j=0;j<resultNames.length;j++)
	               {
	                   if (VGUtility.equals( upperResultNames[j],this.upperMethodNames[i]))
	                   {
	                       map[i] = j;
	                       break;
	                   }
	               }
	               if (map[i] < 0)
	               {
	                   hasUnMap = true;
	               }
	           }
	       }
	       if (hasUnMap)
	       {
	           String[] pascalNames = new String[upperResultNames.length];
	           
	           for(int i=0;i<upperResultNames.length;i++)
	           {
	        	   pascalNames[i]=VGUtility.getPascalString(upperResultNames[i]);
	           }
	           for(int i=0;i<map.length;i++)
	           {
	               if (map[i] >= 0)
	               {
	                   continue;
	               }
	               for (int j=0;j<resultNames.length;j++)
		           {
	                   if (VGUtility.equals( pascalNames[j],this.methodNames[i]))
	                   {
	                       map[i] = j;
	                       break;
	                   }
	               }
	               if (map[i] < 0)
	               {

	               }
	           }
	       }
	       return map;
	   }
	   
	   public void initializeMaps(com.selvivo.data.base.CursorWrapper cursorWrapper,String[] realFieldNames) throws Exception{
		   if (realFieldNames == null)
	       {
		       realFieldNames = cursorWrapper.getFieldNames(true);
	       }
	       
           dbFieldNames = realFieldNames;
           dbFieldMaps = calcuateMaps(realFieldNames, null);
	  
           isInitialized = true;
	   }
	   
	   /**
	    * Counts the leading field names that start with VGSettings.Prefix_IngoredDataField and
	    * stops at the first that does not. If the first two names carry the prefix and the third
	    * does not, it returns 2.
	    */
	   public static int getSubIndex(String[] realFieldNames){
		   String ingoredPrefix=VGSettings.Prefix_IngoredDataField;
		   int subIndex = 0;
		   for (; subIndex < realFieldNames.length; subIndex++)
		   {
			   if (realFieldNames[subIndex].startsWith(ingoredPrefix))
			   {
	              continue;
			   }
			   break;
		   }
		   return subIndex;
	   }
	   /**
	    * The element type needs a public no-argument constructor, because each row is built
	    * through getConstructor. The total starts at -1, meaning unknown, until a count row or the
	    * options supply one.
	    */
	   public <TModel> BaseJsonStore<TModel> translate(BaseJsonStore<TModel> result,List<TModel> list,Class elementType,
			   DataFunctionOptions options,com.selvivo.data.base.CursorWrapper cursorWrapper,String[] realFieldNames) throws Exception{
		   if(options==null){
			   options=DataFunctionOptions.Empty;
		   }
		   if(result==null){
			   result=new BaseJsonStore<TModel>();
		   }
		   result.setStart(options.getStart());
		   result.setTotal(-1);
		   if(list==null){
			   list=new ArrayList<TModel>();
		   }
		   if (realFieldNames == null)
	       {
	    	   realFieldNames=cursorWrapper.getFieldNames(true);
	       }
	       
	       if (dbFieldMaps == null)
	       {
	           this.initializeMaps(cursorWrapper,realFieldNames);
	       }
	       
	       dbFieldNames = realFieldNames;
	       
	       int rowCountFieldIndex = -1;
	       // When the first column's upper-cased name equals VGSettings.Prefix_AutoRowCountField,
	       // the first row carries the total count. That row is still turned into a model like the
	       // others.
	       if (realFieldNames.length > 0 && realFieldNames[0].toUpperCase().equals(VGSettings.Prefix_AutoRowCountField))
	       {
	           rowCountFieldIndex = 0;
	       }
	       
	        
	       getSubIndex(realFieldNames);
	       
	       TModel thisValue =null;
	       Constructor constructor = elementType.getConstructor();
	       boolean isOracle=DataProviders.SqlClient==options.DataProvider;
	       try {
	       if (rowCountFieldIndex >= 0)
	       {
	           if (cursorWrapper.moveNext())
	           {
	        	   // When options.DataProvider is DataProviders.SqlClient the count is read as an
	        	   // integer; otherwise it is read as a double and truncated to int.
	        	   if(!isOracle)
	        	   {
		               result.setTotal((int)cursorWrapper.getDouble(rowCountFieldIndex).doubleValue());
	        	   }
	        	   else
	        	   {
	        		   result.setTotal(cursorWrapper.getInteger(rowCountFieldIndex));
		           }
	        	   thisValue =(TModel) constructor.newInstance();
	               this.setData(thisValue, cursorWrapper, dbFieldMaps);
	               list.add(thisValue);
	           }
	           
	           // A count column that yields no row still sets the total to 0 instead of leaving it
	           // unknown.
	           if (result.getTotal() < 0)
	           {
	               result.setTotal(0);
	           }
	       } 
	       while (cursorWrapper.moveNext())
	       {
	    	   thisValue =(TModel) constructor.newInstance();
	           this.setData(thisValue, cursorWrapper, dbFieldMaps);
	           list.add(thisValue);
	       }
	       } finally {
	       // The cursor is closed here once reading ends, so the caller must not reuse it.
	       cursorWrapper.close();
	       }
	       
	       result.setResultCount(list.size());
	       result.setRows(list);
	       // Applies when no count was read. If count is below zero, the total is start plus the
	       // rows read, so start 20 with 5 rows gives 25. If count is positive, the stored
	       // totalProperty is used when it is non-null and not negative. If count is zero, the
	       // total stays -1.
	       if (result.getTotal() < 0)
	       {
	    	   if (options.getCount() < 0)
	           {
	    		   result.setTotal( options.getStart() + list.size());
	           }
	           else if (options.getCount() > 0)
	           {
	               Integer newTotal = options.getTotalProperty();
	               if (newTotal !=null&&newTotal.intValue()>=0)
	               {
	                   result.setTotal(newTotal);
	               }
	           }
	       }
	       result.setSuccess(true);
	       return result;
	   }
}
